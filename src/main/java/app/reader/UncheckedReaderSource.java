/*
 * Parses like its parent but rethrows any IOException wrapped in a RuntimeException, so callers
 * need no checked-exception handling.
 */
package app.reader;

import document.Document;

import java.io.IOException;

public final class UncheckedReaderSource extends ReaderSource<UncheckedReaderSource> {
    public UncheckedReaderSource(String text) {
        super(text);
    }

    @Override
    public final Document parse() {
        try {
            return super.parse();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
