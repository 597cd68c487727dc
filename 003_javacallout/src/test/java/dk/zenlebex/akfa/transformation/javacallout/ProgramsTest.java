package dk.zenlebex.akfa.transformation.javacallout;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class ProgramsTest {

  static File find(File dir, String suffix) {
    File[] files = dir.listFiles();
    // listFiles gives null for a missing directory, which is why the directory is created first.
    // The order of the files is not defined.
    for (int i = 0; i < files.length; i++)
      if (files[i].getName().endsWith(suffix))
        return files[i];
    return null;
  }

  @Test
  public void sampleRoundTripThroughBothPrograms() throws Exception {
    File dir = new File("generated/test");
    dir.mkdirs();
    // Old outputs are removed so that find sees only the files written by this run.
    File[] old = dir.listFiles();
    for (int i = 0; i < old.length; i++)
      old[i].delete();
    File input = new File(dir, "sample.akfa");
    // sample.akfa is read from the working directory.
    Files.copy(new File("sample.akfa").toPath(), input.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);

    System.setProperty("akfa.file", input.getPath());
    csv2xmltest.main(new String[0]);
    // The second program gets only the bare file name.
    System.setProperty("akfa.file", find(dir, ".base64").getName());
    xml2csvtest.main(new String[0]);

    List<String> csv = Files.readAllLines(find(dir, ".csv").toPath());
    assertEquals(4, csv.size());
    assertEquals("12345678;2007-12-31+01:00;0202801234;2;D;+00000;+02000;N;M-0000000000002;0;S\u00f8ren \u00c6rl\u00f8;N\u00f8rregade 3;K\u00f8benhavn K;1165",
        csv.get(2));
    assertEquals("4321;2", csv.get(3));
  }
}
