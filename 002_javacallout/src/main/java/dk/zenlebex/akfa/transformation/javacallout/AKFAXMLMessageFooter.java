/*
 * Parses the final 230-byte record, keeps its user number and record count for callers, and
 * produces closing tags for the IndberetningListe and InputParametre elements that
 * AKFAXMLMessageHeader leaves open. It has its own message vector, which readFromFile clears
 * before refilling and writeToFile empties after writing.
 */
package dk.zenlebex.akfa.transformation.javacallout;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

/**
 * AIA WS FASE I Retrieve information about the last record in the input file.
 *  
 */
public class AKFAXMLMessageFooter extends AKFAXMLMessageBase implements
		AKFAXMLMessageInterface {

	private String brugernummer = "";
	private long individantal = 0;
	/**
	 * This field hides the inherited message field, and this class's readFromFile and writeToFile
	 * both work on it.
	 */
	private Vector message = new Vector();

	public AKFAXMLMessageFooter(boolean debug) {
		this.debug = debug;
	}

	/**
	 * Bytes 1 to 4 are skipped, 5 to 8 give the user number, and 9 to 15 give the count as a long,
	 * so "0000120" gives 120 and a space or letter makes parseLong throw; bytes 16 to 230 are
	 * skipped, and then the line ending is checked.
	 */
	public void readFromFile(FileInputStream i, FileOutputStream o)
			throws Exception {
		if(debug) System.out.println("+AKFAXMLMessageFooter");
		if (message != null)
			message.clear();
		else
			message = new Vector();

		// Read bytes...
		// 1-4 Record identifikator
		readBytes(i, 0, 4, 0, null);
		// 5-8 Brugernummer
		brugernummer = new String(readBytes(i, 0, 4, 0, null), "UTF-8");
		// 9-15 antal individdata
		individantal = Long.parseLong(new String(readBytes(i, 0, 7, 0, null),
				"UTF-8"));
		// 16-230 Filler
		readBytes(i, 0, 215, 0, null);
		// 231 Check for CR, LF, CRLF
		readLinefeed(i);

		// Generate the result
		message.addElement(getBytesFromString("</fase1:IndberetningListe>"));
		message.addElement(getBytesFromString("</fase1:InputParametre>"));
		
		if(debug) System.out.println("-AKFAXMLMessageFooter");		
	}

	public void writeToFile(FileOutputStream o) throws Exception {
		byte[] temp = null;
		for (int i = 0; i < message.size(); i++) {
			temp = new byte[1];
			if (message.elementAt(i) instanceof byte[])
				temp = (byte[]) message.elementAt(i);
			else if (message.elementAt(i) instanceof Byte)
				temp[0] = ((Byte) message.elementAt(i)).byteValue();
			else
				throw new Exception(
						"Unhandled object attempted to be written! "
								+ message.elementAt(i));
			o.write(temp);
			o.flush();
		}
		// Because the vector is emptied here, each readFromFile call produces the closing tags for
		// only one write.
		message.clear();
	}

	public String getBrugernummer() {
		return brugernummer;
	}

	public long getIndivider() {
		return individantal;
	}
}
