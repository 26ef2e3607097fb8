/*
 * Writes CSV rows to a Writer: writeRow builds one line in a caller-supplied StringBuilder and
 * writes it, and closeWriter flushes and then closes. Checked IOExceptions from either are
 * rethrown through sneakyThrow without a throws clause, so callers must catch Exception to see
 * them. writeRow never clears the builder, so a reused builder must be emptied between rows.
 */
package csv;

import java.io.Closeable;
import java.io.FileWriter;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

public final class CsvWriter implements Closeable, Flushable {
    public final Writer writer;

    public CsvWriter(FileWriter writer) {
        this.writer = writer;
    }

    @Override
    public void close() {
        this.closeWriter();
    }

    @Override
    public void flush() throws IOException {
        this.flushWriter();
    }

    public void flushWriter() throws IOException {
        Writer out = writer;
        out.flush();
    }

    public void closeWriter() {
        try {
            try {
                this.flushWriter();
            } finally {
                // The finally block closes the writer even if the flush fails. The flush error is
                // then rethrown, unless close also throws, in which case close's exception
                // replaces it.
                this.writer.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void writeRow(String[] src, StringBuilder builder) {
        try {
            // A null row writes nothing, not even a line break.
            if (src != null) {
                for(int i = 0; i < src.length; ++i) {
                    if (i != 0) {
                        builder.append(',');
                    }
                    String value = src[i];
                    // A null field adds nothing between its commas, and every non-null field is
                    // quoted. Example: {"a", null, "x,y"} gives "a",,"x,y" followed by a newline.
                    if (value != null) {
                        // Quote and escape character are both '"'; embedded quotes get doubled.
                        Boolean needsEscaping = value.indexOf('"') != -1 || value.indexOf('"') != -1 || value.indexOf(',') != -1 || value.contains("\n") || value.contains("\r");
                        builder.append('"');
                        if (needsEscaping) {
                            int j = 0;

                            // Example: the value say "hi" is written as "say ""hi""" once the
                            // outer quotes are added.
                            for(int length = value.length(); j < length; ++j) {
                                char ch = value.charAt(j);
                                boolean quote = ch == '"' || ch == '"';
                                if (quote) {
                                    builder.append('"');
                                }
                                builder.append(ch);
                            }
                        } else {
                            builder.append(value);
                        }
                        builder.append('"');
                    }
                }
                builder.append("\n");
                // The whole builder is written, including anything left in it before this call.
                writer.write(builder.toString());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
