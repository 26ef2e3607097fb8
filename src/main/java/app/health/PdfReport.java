/*
 * Carries what a table report needs: title, content text, title and column name arrays, the table
 * rows, a file name and a footer. It can be sent through Parcels or Java serialization.
 * writeToParcel and the creator share a fixed order, with the row count written before the rows so
 * the reader knows how many arrays follow.
 */
package app.health;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public final class PdfReport implements Parcelable, Serializable {
    public static final Parcelable.Creator<PdfReport> CREATOR = new PdfReportCreator();

    public String contentData;
    public String[] arrayNameTitle;
    public String[] arrayNamePdfColumn;
    public final ArrayList<String[]> rows;
    public String nameFile;
    public String footer;
    public String titleReport;

    public PdfReport(String titleReport, String contentData, String[] arrayNameTitle, String[] arrayNamePdfColumn, ArrayList<String[]> rows, String nameFile) {
        // footer defaults to an empty string.
        this(titleReport, contentData, arrayNameTitle, arrayNamePdfColumn, rows, nameFile, "");
    }

    public PdfReport(String titleReport, String contentData, String[] arrayNameTitle, String[] arrayNamePdfColumn, ArrayList<String[]> rows, String nameFile, String footer) {
        this.titleReport = titleReport;
        this.contentData = contentData;
        this.arrayNameTitle = arrayNameTitle;
        this.arrayNamePdfColumn = arrayNamePdfColumn;
        this.rows = rows;
        this.nameFile = nameFile;
        this.footer = footer;
    }

    /** Rows built as a plain list (Kotlin callers) are copied into an ArrayList. */
    public PdfReport(String titleReport, String contentData, String[] arrayNameTitle, String[] arrayNamePdfColumn, java.util.List<String[]> rows, String nameFile, String footer) {
        // A caller whose static type is ArrayList gets the constructor above, which keeps that
        // list without copying. A null rows here throws NullPointerException.
        this(titleReport, contentData, arrayNameTitle, arrayNamePdfColumn, new ArrayList<>(rows), nameFile, footer);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.titleReport);
        parcel.writeString(this.contentData);
        parcel.writeStringArray(this.arrayNameTitle);
        parcel.writeStringArray(this.arrayNamePdfColumn);
        ArrayList<String[]> rowList = this.rows;
        // rows must not be null, since size() is called on it.
        parcel.writeInt(rowList.size());
        for (String[] row : rowList) {
            parcel.writeStringArray(row);
        }
        parcel.writeString(this.nameFile);
        parcel.writeString(this.footer);
    }

    public static final class PdfReportCreator implements Parcelable.Creator<PdfReport> {
        public final PdfReport createFromParcel(Parcel parcel) {
            String title = parcel.readString();
            String content = parcel.readString();
            String[] titles = parcel.createStringArray();
            String[] columns = parcel.createStringArray();
            int size = parcel.readInt();
            ArrayList rowList = new ArrayList(size);
            // Reads exactly the count written before the rows, so nameFile and footer are next in
            // the parcel.
            for (int i = 0; i != size; i++) {
                rowList.add(parcel.createStringArray());
            }
            // The two trailing reads are evaluated left to right, giving nameFile then footer, as
            // they were written.
            return new PdfReport(title, content, titles, columns, rowList, parcel.readString(), parcel.readString());
        }

        public final PdfReport[] newArray(int size) {
            return new PdfReport[size];
        }
    }
}
