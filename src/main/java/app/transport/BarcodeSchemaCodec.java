/*
 * Holds stateless conversions used elsewhere. apply turns a cursor of transport context rows into
 * TransportContext objects. The static helpers map between integer codes and names: formats use
 * codes 1 to 18, and reasons use codes 1 to 4. getFormatName and parseFormatName are inverses over
 * their range. No state is kept, so the methods can be called in any order, and processRegistrar
 * passes a registrar's components straight through.
 */
package app.transport;

import android.database.Cursor;
import android.os.Parcel;
import android.util.Base64;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.components.ComponentRegistrarProcessor;

public final class BarcodeSchemaCodec implements ComponentRegistrarProcessor {
    /**
     * Reads columns 1 to 3 of each row and skips column 0, building one TransportContext per row,
     * so an empty cursor yields an empty list. The cursor is iterated from its current position
     * and is not closed here.
     */
    public Object apply(Object cursor) {
        final Cursor payloads = (Cursor) cursor;
        final ArrayList items = new ArrayList();
        while (payloads.moveToNext()) {
            TransportContext.Builder contextBuilder = TransportContext.builder();
            contextBuilder.setBackendName(payloads.getString(1));
            contextBuilder.setPriority(PriorityMapping.valueOf(payloads.getInt(2)));
            final String extrasBase64 = payloads.getString(3);
            byte[] extras;
            // A NULL extras column stays null rather than becoming an empty array; otherwise the
            // text is Base64-decoded with flag 0, which is Base64.DEFAULT.
            if (extrasBase64 == null) {
                extras = null;
            } else {
                extras = Base64.decode(extrasBase64, 0);
            }
            contextBuilder.setExtras(extras);
            items.add(contextBuilder.build());
        }
        return items;
    }

    // Only the values 1 to 4 are valid; anything else throws.
    public static int validateCode(int code) {
        return switch (code) {
            case 1 -> 1;
            case 2 -> 2;
            case 3 -> 3;
            case 4 -> 4;
            // throw null raises a NullPointerException, so an out-of-range code fails with an NPE
            // rather than an IllegalArgumentException.
            default -> throw null;
        };
    }

    /**
     * Maps reason codes 1 to 4 to their names; for example, 3 gives "onePixel". Any other code
     * throws a NullPointerException through throw null.
     */
    public static String getReasonName(int reason) {
        return switch (reason) {
            case 1 -> "beginToRender";
            case 2 -> "definedByJavascript";
            case 3 -> "onePixel";
            case 4 -> "unspecified";
            default -> throw null;
        };
    }

    /**
     * Maps format codes 1 to 18 to names in declaration order; for example, 6 gives "GOOGLE_MAPS".
     * Any other code throws a NullPointerException.
     */
    public static String getFormatName(final int format) {
        return switch (format) {
            case 1 -> "APP";
            case 2 -> "BOOKMARK";
            case 3 -> "CRYPTOCURRENCY";
            case 4 -> "EMAIL";
            case 5 -> "GEO";
            case 6 -> "GOOGLE_MAPS";
            case 7 -> "MMS";
            case 8 -> "MECARD";
            case 9 -> "OTP_AUTH";
            case 10 -> "PHONE";
            case 11 -> "SMS";
            case 12 -> "URL";
            case 13 -> "VEVENT";
            case 14 -> "VCARD";
            case 15 -> "WIFI";
            case 16 -> "YOUTUBE";
            case 17 -> "PRODUCT";
            case 18 -> "OTHER";
            default -> throw null;
        };
    }

    /**
     * Uses the same table as getFormatName, but an unknown code returns the four-character text
     * "null" instead of throwing, so the result is never a null reference.
     */
    public static String getFormatNameOrNull(final int format) {
        return switch (format) {
            case 1 -> "APP";
            case 2 -> "BOOKMARK";
            case 3 -> "CRYPTOCURRENCY";
            case 4 -> "EMAIL";
            case 5 -> "GEO";
            case 6 -> "GOOGLE_MAPS";
            case 7 -> "MMS";
            case 8 -> "MECARD";
            case 9 -> "OTP_AUTH";
            case 10 -> "PHONE";
            case 11 -> "SMS";
            case 12 -> "URL";
            case 13 -> "VEVENT";
            case 14 -> "VCARD";
            case 15 -> "WIFI";
            case 16 -> "YOUTUBE";
            case 17 -> "PRODUCT";
            case 18 -> "OTHER";
            default -> "null";
        };
    }

    /**
     * Works as the inverse of getFormatName by comparing the name exactly and case-sensitively
     * against each constant in turn. For example, "WIFI" gives 15, while "wifi" throws
     * IllegalArgumentException; a null name throws NullPointerException.
     */
    public static int parseFormatName(final String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("APP")) {
            return 1;
        } else {
            if (name.equals("BOOKMARK")) {
                return 2;
            }
            if (name.equals("CRYPTOCURRENCY")) {
                return 3;
            }
            if (name.equals("EMAIL")) {
                return 4;
            }
            if (name.equals("GEO")) {
                return 5;
            }
            if (name.equals("GOOGLE_MAPS")) {
                return 6;
            }
            if (name.equals("MMS")) {
                return 7;
            }
            if (name.equals("MECARD")) {
                return 8;
            }
            if (name.equals("OTP_AUTH")) {
                return 9;
            }
            if (name.equals("PHONE")) {
                return 10;
            }
            if (name.equals("SMS")) {
                return 11;
            }
            if (name.equals("URL")) {
                return 12;
            }
            if (name.equals("VEVENT")) {
                return 13;
            }
            if (name.equals("VCARD")) {
                return 14;
            }
            if (name.equals("WIFI")) {
                return 15;
            }
            if (name.equals("YOUTUBE")) {
                return 16;
            }
            if (name.equals("PRODUCT")) {
                return 17;
            }
            if (name.equals("OTHER")) {
                return 18;
            }
            throw new IllegalArgumentException("No enum constant com.torvozo.p41_bloodpressure.ui.feature.qrcode.model.BarcodeSchema." + name);
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar output) {
        return output.getComponents();
    }
}
