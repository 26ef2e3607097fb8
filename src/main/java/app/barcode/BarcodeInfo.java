/*
 * Read-only view of a barcode's raw text and integer schema code.
 */
package app.barcode;

public interface BarcodeInfo {
    String getText();

    int getSchema();
}
