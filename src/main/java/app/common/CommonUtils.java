/*
 * Holds unrelated static helpers and single-method interface callbacks that share no state beyond
 * static constants. One group checks FLAC frame headers: isValidFlacFrame reads the header fields
 * in stream order, calls getBlockSize, and checks a CRC-8 using a81.l. A second group reads
 * big-endian fixed-point and unsigned numbers from a ByteBuffer. verifyApkSignature hashes an
 * APK's single signing certificate and compares it with two stored SHA-256 digests. The interface
 * methods parse a JSON point, look up a FLAC extractor constructor by reflection, and create a
 * Cipher.
 */
package app.common;

import ah.j_2;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.k_2;

import app.reminder.Reminder;
import app.reminder.RepeatTime;
import app.reminder.ReminderDate;

import app.transport.TextAppender;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time;

import e7.ca_2;

import j7.x1;
import j7.z1_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import k8.d_2;
import k8.f_2;
import k8.h_2;

import ka.l_2;
import ka.m_2;

import p0.a1_2;
import p0.g0_2;

import q5.n_2;

import app.ads.a81;
import app.ads.dk1;
import app.ads.dq2;
import app.ads.fy1;
import app.ads.g21;
import app.ads.hp0;
import app.ads.hq2;
import app.ads.i62;
import app.ads.i6_2;
import app.ads.ky1;
import app.ads.nq2;
import app.ads.o72;
import app.ads.p60;
import app.ads.pe0;
import app.ads.qe0;
import app.ads.se0;
import app.ads.va0;
import app.ads.y82;
import app.ads.yi;

import x2.e0_2;
import x2.o_2;

public final class CommonUtils implements x1, m_2, o72, hp0, dq2, e0_2 {
    public static k_2 activityDispatcher;
    /**
     * One of four separately built instances; the class has no instance fields, so all four behave
     * the same.
     */
    public static final CommonUtils singleton = new CommonUtils();
    public static final qe0 zeroSetting = new qe0(0);
    public static final CommonUtils sharedInstance = new CommonUtils();
    public static final pe0 threeSetting = new pe0(3);
    public static final se0 eightSetting = new se0(8);
    public static final dk1 defaultSetting = new dk1();
    /**
     * A 32-byte SHA-256 digest that verifyApkSignature compares byte for byte with the signer
     * certificate; a match is accepted on any build type.
     */
    public static final byte[] releaseSignatureSha256 = {61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5,
            79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74};
    /**
     * A second accepted digest, used only when Build.TYPE is not "user".
     */
    public static final byte[] debugSignatureSha256 = {-110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7,
            17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83};
    public static final CommonUtils defaultInstance = new CommonUtils();
    public static final CommonUtils commonInstance = new CommonUtils();

    public CommonUtils() {
        super();
    }

    public static ky1 createForType(int type) {
        // Type 1 gives d_2; 0 and every other value fall back to h_2.
        return switch (type) {
            case 1 -> new d_2();
            case 0 -> new h_2();
            default -> new h_2();
        };
    }

    public static void updateScrollOffset(View view, f_2 showcaseView) {
        b8.a_2 scrollPositionTracker = showcaseView.r.b;
        // A missing tracker, or one whose flag a is false, leaves the showcase untouched.
        boolean isScrollable = scrollPositionTracker != null && scrollPositionTracker.a;
        if (isScrollable) {
            float scrollOffsetY = 0;
            ViewParent parent = view.getParent();
            // Adds g0_2.i_2.i for each ancestor that is a View, stopping at the first parent that
            // is not a View.
            while (parent instanceof View) {
                View parentView = (View) parent;
                WeakHashMap<View, a1_2> animatorMap = g0_2.a;
                scrollOffsetY += g0_2.i_2.i(parentView);
                parent = parent.getParent();
            }

            // The stored offset is updated and n() is called only when the sum changed, so
            // repeated calls with an unchanged layout do no work.
            if (!(showcaseView.r.m == scrollOffsetY)) {
                f_2.b_2 state = showcaseView.r;
                state.m = scrollOffsetY;
                showcaseView.n();
            }
        }
    }

    public static ArrayList parseFlacHeader(byte[] byte_array) {
        // Despite the variable names, bytes 10 and 11 form one little-endian 16-bit value; an
        // array shorter than 12 bytes throws.
        int channel_count = byte_array[11];
        int sample_rate = byte_array[10];
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(byte_array);
        long i2 = (channel_count & 255) << 8;
        long j2 = (sample_rate & 255) | i2;
        // Treats that value as a sample count at 48 kHz and converts it to nanoseconds, e.g. 312
        // gives 312 * 1e9 / 48000 = 6,500,000, stored in native byte order.
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong((1000000000 * j2) / 48000).array());
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return arrayList;
    }

    public static fy1 readSignatureBlock(p60 p60_object) throws IOException, GeneralSecurityException {
        i62 jsonElement;
        try {
            jsonElement = i62.z((InputStream) p60_object.s, y82.c);
        } finally {
            ((InputStream) p60_object.s).close();
        }
        return fy1.a(jsonElement);
    }

    public static boolean isValidFlacFrame(g21 byte_queue, nq2 format_info, int expected_sync_code, va0 holder) {
        boolean success = false;
        int start_pos = byte_queue.b;
        long frame_header = byte_queue.t();
        // The top 16 bits must equal the expected sync code; bit 16 then doubles as the
        // blocking-strategy flag.
        if (frame_header >>> 16 != expected_sync_code) {
            return false;
        }

        boolean variable_block_size = 1L == ((frame_header >>> 16) & 1L);
        int block_size_bits = (int) ((frame_header >> 12) & 15L);
        int sample_rate_bits = (int) ((frame_header >> 8) & 15L);
        int channel_assignment_bits = (int) ((frame_header >> 4) & 15L);
        int sample_size_bits = (int) ((frame_header >> 1) & 7L);
        boolean valid_channel_bits;
        // Codes 0 to 7 give the channel count minus one; 8 to 10 are stereo modes and need exactly
        // two channels; 11 and above are rejected.
        if (channel_assignment_bits <= 7) {
            valid_channel_bits = channel_assignment_bits == (format_info.g - 1);
        } else if (channel_assignment_bits <= 10) {
            valid_channel_bits = format_info.g == 2;
        } else {
            valid_channel_bits = false;
        }

        if (!valid_channel_bits) {
            return false;
        }

        // Zero means the sample size comes from format_info, so only a nonzero code has to match
        // format_info.i.
        boolean valid_sample_size_bits = sample_size_bits == 0 || sample_size_bits == format_info.i;
        if (!valid_sample_size_bits) {
            return false;
        }

        boolean reserved_zero_bit = 1L == (frame_header & 1L);
        if (reserved_zero_bit) {
            return false;
        }

        try {
            // v() can throw NumberFormatException for a malformed coded number, which makes the
            // frame invalid. A fixed block size turns a frame index into a sample number by
            // multiplying it by format_info.b.
            long value = byte_queue.v();
            long num = variable_block_size ? value : value * format_info.b;
            holder.a = num;
            success = true;
        } catch (NumberFormatException ignored) {
            // do nothing
        }

        if (!success) {
            return false;
        }

        // Codes 6 and 7 read extra bytes here, so this call has to come after the coded number and
        // before the sample-rate bytes to keep the queue position in step with the header.
        int frame_size = getBlockSize(block_size_bits, byte_queue);
        if (frame_size == -1 || frame_size > format_info.b) {
            return false;
        }

        int expected_sample_rate = format_info.e;
        boolean validSampleRate = true;
        if (sample_rate_bits == 0) {
            // Sample rate is taken from the stream info.
            validSampleRate = true;
        } else if (sample_rate_bits <= 11) {
            // Codes 1 to 11 are table values and must equal the code stored in format_info.f.
            validSampleRate = sample_rate_bits == format_info.f;
        } else if (sample_rate_bits == 12) {
            // Code 12 gives kHz, e.g. 44 read here gives 44000.
            validSampleRate = byte_queue.m() * 1000 == expected_sample_rate;
        } else if (sample_rate_bits <= 14) {
            // Codes 13 and 14 read a further value in Hz or in tens of Hz; 4410 with code 14
            // becomes 44100.
            int frame_sample_rate = byte_queue.p();
            if (sample_rate_bits == 14) {
                // Value is given in tens of Hz
                frame_sample_rate *= 10;
            }
            validSampleRate = frame_sample_rate == expected_sample_rate;
        } else {
            // 15 is an invalid value
            validSampleRate = false;
        }

        if (!validSampleRate) {
            return false;
        }

        // The CRC byte comes last, so the queue position after reading it marks one past the
        // header's end.
        int expected_crc = byte_queue.m();
        int header_size = byte_queue.b;
        byte[] data = byte_queue.a;
        // CRC-8 over the header bytes before the CRC byte
        int actual_crc = 0;
        int i = start_pos;
        // Runs from the frame start up to, but not including, the CRC byte.
        while (i < header_size - 1) {
            actual_crc = a81.l[(data[i] & 0xFF) ^ actual_crc];
            i++;
        }
        int crcTableFlag = a81.a;
        boolean match = expected_crc == actual_crc;
        if (match) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Object d(y2.a_2 jsonReader, float scale) throws yi {
        int peek = jsonReader.K();
        // Token codes 1 and 3 go to o_2.b; code 7 reads two numbers in a row as x and y.
        if (peek == 1 || peek == 3) {
            return o_2.b(jsonReader, scale);
        } else if (peek == 7) {
            PointF point = new PointF(((float) jsonReader.F()) * scale, ((float) jsonReader.F()) * scale);
            // Skips any further values so the reader ends past the whole point.
            while (jsonReader.B()) {
                jsonReader.R();
            }
            return point;
        } else {
            throw new IllegalArgumentException(android.support.v4.media.a_2.a("Cannot convert json to point. Next token is ")
                    .append(TextAppender.tokenName(peek)).toString());
        }
    }

    @Override
    public Object zza_4() {
        List entries = z1_2.a;
        return (int) ca_2.s.zza_4().d();
    }

    public static double readFixed230(ByteBuffer byte_buffer) {
        byte[] raw_num = new byte[4];
        byte_buffer.get(raw_num);
        // Sign-extending the first byte keeps negative values, e.g. bytes 40 00 00 00 give 2^30,
        // so the result is 1.0.
        long t = (((long) raw_num[0]) << 24) & (~0L << 24)
                | (((long) raw_num[1]) << 16) & (0xFFL << 16)
                | (((long) raw_num[2]) << 8) & (0xFFL << 8)
                | (((long) raw_num[3])) & (0xFFL);
        // Signed value / 2^30 to obtain real value.
        double dt = t / (1024.0 * 1024 * 1024);
        return dt;
    }

    public static double readFixed1616(ByteBuffer byte_buffer) {
        byte[] raw_num = new byte[4];
        byte_buffer.get(raw_num);
        // Bytes 00 01 80 00 give 98304 / 65536 = 1.5, and FF FF 00 00 give -1.0.
        long t = (((long) raw_num[0]) << 24) & (~0L << 24)
                | (((long) raw_num[1]) << 16) & (0xFFL << 16)
                | (((long) raw_num[2]) << 8) & (0xFFL << 8)
                | (((long) raw_num[3])) & (0xFFL);
        // Signed value / 2^16 to obtain real value.
        double dt = t / (1024.0 * 64);
        return dt;
    }

    public static long readUInt32(ByteBuffer byte_buffer) {
        // Uses the buffer's own byte order; for example, -1 from all-FF bytes becomes 4294967295.
        long result = byte_buffer.getInt();
        if (result < 0) {
            result = 4294967296L + result;
        }

        return result;
    }

    public static long readUInt64(ByteBuffer byte_buffer) {
        long versionFlag = readUInt32(byte_buffer) << 32;
        // A high word of 2^31 or more turns negative once shifted, which is the only case rejected
        // here.
        if (versionFlag < 0) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        // The high word is read before the low word, e.g. 1 and 2 give 4294967298.
        return versionFlag + readUInt32(byte_buffer);
    }

    public static int getBlockSize(int bits, g21 byte_queue) {
        switch (bits) {
            case 0:
                return -1;
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (bits - 2);
            case 6:
                return byte_queue.m() + 1;
            case 7:
                return byte_queue.p() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (bits - 8);
        }
        return -1;
    }

    public static boolean verifyApkSignature(File file) throws GeneralSecurityException {
        String targetApkPath = file.getAbsolutePath();

        X509Certificate[][] untrustedChain;
        try {
            // Reading failures and unsigned packages are both reported as
            // GeneralSecurityException.
            untrustedChain = p6.a_2.H(targetApkPath);
        } catch (i6_2 notSignedException) {
            throw new GeneralSecurityException("Package is not signed", notSignedException);
        } catch (IOException | RuntimeException th) {
            throw new GeneralSecurityException("Failed to verify signatures", th);
        }

        // Zero signers also fail this check, not only several.
        if (untrustedChain.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        } else {
            // Only the first certificate of the sole chain is hashed.
            byte[] encoded = untrustedChain[0][0].getEncoded();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] digest = messageDigest.digest(encoded);

            if (Arrays.equals(releaseSignatureSha256, digest)) {
                // do nothing
            } else if ("user".equals(Build.TYPE)) {
                return false;
            } else if (Arrays.equals(debugSignatureSha256, digest)) {
                // do nothing
            } else {
                return false;
            }

            return true;
        }
    }

    public static boolean objectsEqual(Object f2, String o) {
        // Two nulls count as equal; a null f2 never equals a non-null string.
        return f2 == o || (f2 != null && f2.equals(o));
    }

    @Override
    public Constructor zza_2() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> forName = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
        // The extractor constructor is returned only when isAvailable returns TRUE; otherwise the
        // result is null, and a missing class throws ClassNotFoundException.
        if (Boolean.TRUE.equals(forName.getMethod("isAvailable").invoke(null))) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(hq2.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    @Override
    public Object b(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider lets Cipher choose from the installed providers.
        return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
    }

    @Override
    public void e(Object obj) {
        ((n_2) obj).v2();
    }

    @Override
    public Object i() {
        return new l_2<>();
    }
}
