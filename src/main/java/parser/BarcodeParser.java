package parser;

import app.barcode.Barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

/**
 * Turns a decoded scan into a Barcode row. Codes read from the retail formats (EAN-8, EAN-13,
 * UPC-A, UPC-E) made of digits are products (schema 17, PRODUCT); everything else is OTHER (18).
 * The row is dated now and has no id yet (0), so the insert assigns one.
 */
public final class BarcodeParser {
    public static final int SCHEMA_PRODUCT = 17;
    public static final int SCHEMA_OTHER = 18;

    private BarcodeParser() {
    }

    public static Barcode parse(Result result) {
        String text = result.getText();
        BarcodeFormat format = result.getBarcodeFormat();
        int schema = isProduct(format, text) ? SCHEMA_PRODUCT : SCHEMA_OTHER;
        return new Barcode(0L, text, text, format, schema, System.currentTimeMillis(), null, null, false);
    }

    private static boolean isProduct(BarcodeFormat format, String text) {
        if (format != BarcodeFormat.EAN_8 && format != BarcodeFormat.EAN_13
                && format != BarcodeFormat.UPC_A && format != BarcodeFormat.UPC_E) {
            return false;
        }
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
