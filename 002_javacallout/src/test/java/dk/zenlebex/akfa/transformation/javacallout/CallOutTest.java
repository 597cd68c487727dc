package dk.zenlebex.akfa.transformation.javacallout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CallOutTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Fixed-width records padded to 230 characters. The first four characters give the kind: 0000,
   * 0001 or 9999. The footer's count 0000002 matches the two members.
   */
  static final String HEADER = record("0000", "12345678", "000000", pad("Pension Fund A/S", 27), pad("Main Street 1", 35));
  static final String MEMBER_1 = record("0001", "12345678", "0101701234", "M-0000000000001", "07", "+01500", "D", "+00250",
      "1", "J", "0", pad("Jens Hansen", 40), pad("Vestergade 2", 40), pad("Aarhus C", 40), pad("8000", 40), "F1");
  static final String MEMBER_2 = record("0001", "12345678", "0202801234", "M-0000000000002", "08", "+02000", "K", "+00000",
      "2", "N", "1", pad("S\u00f8ren \u00c6rl\u00f8", 40), pad("N\u00f8rregade 3", 40), pad("K\u00f8benhavn K", 40), pad("1165", 40), "F2");
  static final String FOOTER = record("9999", "4321", "0000002");

  /**
   * Text that is already longer stays longer; nothing is cut.
   */
  static String pad(String text, int length) {
    StringBuffer buf = new StringBuffer(text);
    while (buf.length() < length)
      buf.append(' ');
    return buf.toString();
  }

  static String record(String... fields) {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < fields.length; i++)
      buf.append(fields[i]);
    // Appending a space to a record makes it 231 characters, which badInputIsRefused expects to be
    // refused.
    return pad(buf.toString(), 230);
  }

  static String lines(String eol, String... records) {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < records.length; i++)
      buf.append(records[i]).append(eol);
    return buf.toString();
  }

  File write(String text) throws Exception {
    File file = folder.newFile();
    FileOutputStream out = new FileOutputStream(file);
    // ISO-8859-1 stores ø and Æ as one byte each, so byte widths equal character widths.
    out.write(text.getBytes("ISO-8859-1"));
    out.close();
    return file;
  }

  String prefix() {
    return folder.getRoot().getPath() + File.separator;
  }

  List<String> roundTrip(String text) throws Exception {
    // The second program takes the bare file name plus the folder prefix, not the full path.
    String base64 = csv2xml.transformfile(write(text).getPath(), prefix(), false, "11111111", "22222222");
    String csv = xml2csv.transformfile(new File(base64).getName(), prefix(), false);
    return Files.readAllLines(new File(csv).toPath());
  }

  static final String[] MEMBER_LINES = {
      "12345678;2007-12-31+01:00;0101701234;1;D;+00250;+01500;J;M-0000000000001;0;Jens Hansen;Vestergade 2;Aarhus C;8000",
      "12345678;2008-12-31+01:00;0202801234;2;K;+00000;+02000;N;M-0000000000002;1;S\u00f8ren \u00c6rl\u00f8;N\u00f8rregade 3;K\u00f8benhavn K;1165" };

  @Test
  public void roundTripWithCrlfAndLf() throws Exception {
    String[] eols = { "\r\n", "\n" };
    for (int i = 0; i < eols.length; i++) {
      List<String> csv = roundTrip(lines(eols[i], HEADER, MEMBER_1, MEMBER_2, FOOTER));
      // The footer's 4321 and the member count 2 appear in both the first line and the last line.
      assertArrayEquals(new String[] { "0001;2;" + pad("Pension Fund A/S", 27) + ";" + pad("Main Street 1", 35) + ";4321;",
          MEMBER_LINES[0], MEMBER_LINES[1], "4321;2" }, csv.toArray());
    }
  }

  @Test
  public void disketteHeaderCarriesSenderDetails() throws Exception {
    String header = record("0000", "87654321", "9999990000000", pad("Pension Fund A/S", 27), "        ",
        pad("Main Street 1", 35), "8000", pad("", 33), "2007", "86123456");
    List<String> csv = roundTrip(lines("\r\n", header, MEMBER_1, MEMBER_2, FOOTER));
    // The extra header values come out as 8000, 86123456, 2007, 87654321, not in record order.
    assertEquals("0001;2;" + pad("Pension Fund A/S", 27) + ";" + pad("Main Street 1", 35) + ";4321;8000;86123456;2007;87654321",
        csv.get(0));
  }

  @Test
  public void inMemoryRoundTripLeavesOnlyTheCsv() throws Exception {
    String base64 = csv2xml.transform(lines("\r\n", HEADER, MEMBER_1, MEMBER_2, FOOTER), prefix(), false);
    String csv = xml2csv.transform(base64, prefix(), false);
    assertEquals(MEMBER_LINES[1], Files.readAllLines(new File(csv).toPath()).get(2));
    // Only the csv is left, so the in-memory path writes no intermediate files.
    assertArrayEquals(new String[] { new File(csv).getName() }, folder.getRoot().list());
  }

  @Test
  public void escapedTextOutsideCdataIsKept() throws Exception {
    String xml = "<fase1:InputParametre xmlns:fase1=\"urn:akfa\"><fase1:IndsenderOplysningerInddata>"
        + "<fase1:IndsenderNavn>Hansen &amp; S\u00f8n &lt;A/S&gt;</fase1:IndsenderNavn><fase1:BrugerNummer>4321</fase1:BrugerNummer>"
        + "</fase1:IndsenderOplysningerInddata></fase1:InputParametre>";
    ByteArrayOutputStream gzip = new ByteArrayOutputStream();
    GZIPOutputStream out = new GZIPOutputStream(gzip);
    out.write(xml.getBytes("UTF-8"));
    out.close();
    ByteArrayOutputStream base64 = new ByteArrayOutputStream();
    new Base64().encode(new ByteArrayInputStream(gzip.toByteArray()), base64);
    String csv = xml2csv.transform(base64.toByteArray(), prefix(), false);
    // Escaped text outside CDATA is decoded, so "&amp;" becomes "&".
    assertEquals("Hansen & S\u00f8n <A/S>;4321", Files.readAllLines(new File(csv).toPath()).get(0));
  }

  @Test
  public void badInputIsRefused() throws Exception {
    String[] names = { write(lines("\r\n", HEADER, MEMBER_1 + " ", MEMBER_2, FOOTER)).getPath(), prefix() + "missing.akfa" };
    for (int i = 0; i < names.length; i++) {
      try {
        // Both inputs must throw IllegalArgumentException; any other exception fails the test.
        csv2xml.transformfile(names[i], prefix(), false, "", "");
        fail(names[i]);
      } catch (IllegalArgumentException e) {
      }
    }
  }
}
