/*
 * Holds one barcode record (an id, raw and formatted text, ZXing format, an integer schema code, a
 * timestamp, optional country and name, and a deletion flag) with field-by-field value equality, a
 * matching hash and a readable string. Every field except checkDelete is final, so toggling that
 * flag is the only change an instance allows after construction.
 */
package app.barcode;

import app.transport.BarcodeSchemaCodec;

import com.google.zxing.BarcodeFormat;

import kotlin.jvm.internal.Intrinsics;

public final class Barcode {
    public final String country;
    public final long date;
    /**
     * Mutable, yet equals and hashCode both include it, so flipping it changes an instance's hash;
     * don't flip it while the instance is a key in a hash-based collection.
     */
    public boolean checkDelete;
    public final String formattedText;
    public final BarcodeFormat format;
    public final long barcodeId;
    public final String name;
    public final int schema;
    public final String text;

    public Barcode(long barcodeId, String text, String formattedText, BarcodeFormat format, int schema, long date, String country, String name, boolean checkDelete) {
        this.barcodeId = barcodeId;
        this.text = text;
        this.formattedText = formattedText;
        this.format = format;
        this.schema = schema;
        this.date = date;
        this.country = country;
        this.name = name;
        this.checkDelete = checkDelete;
    }

    @Override
    public boolean equals(Object o) {
        // Text fields, country and name are compared through Intrinsics.areEqual. format is compared by
        // reference and the numeric fields by value.
        boolean result = this == o ? true : (!(o instanceof Barcode) ? false : (this.barcodeId != ((Barcode) o).barcodeId ? false : (!Intrinsics.areEqual(this.text, ((Barcode) o).text) ? false : (!Intrinsics.areEqual(this.formattedText, ((Barcode) o).formattedText) ? false : (this.format != ((Barcode) o).format ? false : (this.schema != ((Barcode) o).schema ? false : (this.date != ((Barcode) o).date ? false : (!Intrinsics.areEqual(this.country, ((Barcode) o).country) ? false : (!Intrinsics.areEqual(this.name, ((Barcode) o).name) ? false : this.checkDelete == ((Barcode) o).checkDelete)))))))));
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying the running value
        // by 31 between steps; text, formattedText and format are dereferenced directly here, so
        // they must be non-null, while country and name hash to 0 when null.
        long id = this.barcodeId;
        // The long id is folded to an int by xoring its high and low halves, e.g. (1L << 32) | 5
        // gives 5 ^ 1 = 4.
        int result = (this.text.hashCode() + (int) (id ^ id >>> 32) * 31) * 31;
        result = (this.formattedText.hashCode() + result) * 31;
        result = (this.format.hashCode() + result) * 31;
        result = ((this.schema - 1) + result) * 31;
        long date = this.date;
        String country = this.country;
        // date is folded the same way as the id before country is mixed in.
        result = ((result + (int) (date >>> 32 ^ date)) * 31 + (country == null ? 0 : country.hashCode())) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        // The flag contributes 1 or 0, added last without a further multiply.
        return result + (this.checkDelete ? 1 : 0);
    }

    @Override
    public String toString() {
        // Produces text such as "Barcode(id=7, text=..., checkDelete=false)", listing every field
        // in declaration order of the constructor.
        StringBuilder builder = new StringBuilder("Barcode(id=");
        builder.append(this.barcodeId);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", formattedText=");
        builder.append(this.formattedText);
        builder.append(", format=");
        builder.append(this.format);
        builder.append(", schema=");
        // The schema is printed through BarcodeSchemaCodec.getFormatNameOrNull rather than as its raw int.
        builder.append(BarcodeSchemaCodec.getFormatNameOrNull(this.schema));
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", checkDelete=");
        builder.append(this.checkDelete);
        builder.append(')');
        return builder.toString();
    }
}
