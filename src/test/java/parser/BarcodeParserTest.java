/*
 * Parses two zxing Results that have only text and format, an EAN-13 code and a QR code with a
 * URL, and checks the schema number each maps to and that the product text is kept.
 */
package parser;

import static org.junit.Assert.assertEquals;

import app.barcode.Barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The scan screen stores only products: retail barcodes are schema 17, other codes are not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BarcodeParserTest {
    @Test
    public void retailBarcodeIsProductAndQrIsNot() {
        Barcode product = BarcodeParser.parse(new Result("4006381333931", null, null, BarcodeFormat.EAN_13));
        Barcode qr = BarcodeParser.parse(new Result("https://example.org", null, null, BarcodeFormat.QR_CODE));
        assertEquals(17, product.schema);
        assertEquals("4006381333931", product.text);
        // The QR code gets schema 18, the value this parser gives a code that is not a retail
        // barcode.
        assertEquals(18, qr.schema);
    }
}
