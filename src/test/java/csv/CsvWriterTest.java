/*
 * Checks CsvWriter's row format: each non-null field is quoted with inner quotes doubled, a null
 * field is left empty, a null row writes nothing, and a row ends with a newline.
 */
package csv;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CsvWriterTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rowQuotesFieldsDoublesQuotesAndLeavesNullEmpty() throws Exception {
        File file = folder.newFile("report.csv");
        CsvWriter writer = new CsvWriter(new FileWriter(file));
        writer.writeRow(new String[] {"120", null, "say \"hi\", ok"}, new StringBuilder());
        writer.writeRow(null, new StringBuilder());
        writer.close();
        assertEquals("\"120\",,\"say \"\"hi\"\", ok\"\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }
}
