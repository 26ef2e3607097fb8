/*
 * Wraps one input and parses it into a Document with a fresh DocumentParser, using the first
 * non-null of text, stream, reader and file. The only constructor sets text alone, so parse takes
 * the text branch unless null text was given.
 */
package app.reader;

import document.Document;

import options.ParseOptions;

import parser.DocumentParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class ReaderSource<T extends ReaderSource<?>> {
    public final InputStream stream;
    public final Reader reader;
    public final String text;
    public final File file;

    public ReaderSource(String text) {
        this.text = text;
        this.stream = null;
        this.reader = null;
        this.file = null;
    }

    public Document parse() throws IOException {
        DocumentParser parser;
        if (this.text != null) {
            parser = new DocumentParser(this.text);
        } else if (this.stream != null) {
            InputStreamReader isr = new InputStreamReader(this.stream);
            parser = new DocumentParser(isr);
        } else if (this.reader != null) {
            parser = new DocumentParser(this.reader);
        } else {
            // The file branch buffers a FileReader that is created here, which is why this branch
            // counts as owned and is closed after parsing.
            FileReader fr = new FileReader(this.file);
            BufferedReader br = new BufferedReader(fr);
            parser = new DocumentParser(br);
        }
        ParseOptions options = parser.options;
        // Options are switched on before parse runs, so every source is parsed with enabled set.
        options.enabled = true;
        // Only readers opened here are closed; caller-supplied streams and readers stay open.
        boolean doClose = this.stream == null && this.reader == null;
        try {
            return parser.parse();
        } finally {
            if (doClose) {
                parser.close();
            }
        }
    }
}
