/*
 * Provides the shared machinery for turning fixed-width input lines into XML. Subclasses read
 * fields from a FileInputStream with readBytes, check line endings with readLinefeed, and collect
 * output chunks in the message vector, which writeToFile then writes out in order. The header
 * instead reads a whole line into payload and copies slices from it with getFieldValue and
 * setFieldValue.
 */
package dk.zenlebex.akfa.transformation.javacallout;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Vector;

abstract class AKFAXMLMessageBase {
	protected byte[] payload = null;
	protected final int CR = 13;
	protected final int LF = 10;

	protected boolean debug = false;
	/**
	 * Output chunks in write order; each element must be a byte[] or a Byte, or writeToFile
	 * throws.
	 */
	public Vector message;

	protected AKFAXMLMessageBase() {
	}

	/**
	 * Makes one read call into a new array of exactly expectedByteCount bytes and returns it;
	 * index bytes are skipped first only when chopBuf is null or empty, and skipCount bytes are
	 * discarded afterwards. Every call in these files passes 0, 0 and null, and a stream already
	 * at its end makes it throw.
	 */
	protected byte[] readBytes(FileInputStream i, int index, int expectedByteCount, int skipCount, byte[] chopBuf)
			throws Exception {
		byte[] dummyByte = new byte[1];
		byte[] bytesRead = new byte[expectedByteCount];

		if (chopBuf == null || chopBuf.length == 0) {
			if (index > 0) {
				i.skip(index);
			}
		}

		if (i.read(bytesRead, 0, bytesRead.length) != -1) {

			if (skipCount > 0) {
				while (skipCount > 0) {
					dummyByte[0] = (byte) i.read();
					if (debug)
						System.out.println("skipping [" + new String(dummyByte) + "]");
					skipCount--;
				}
			}

			if (debug)
				System.out.println("bytesRead => [" + new String(bytesRead) + "]");
			return bytesRead;
		} else {
			throw new Exception("Error reading bytes from stream [" + bytesRead[0] + "]");
		}
	}

	protected byte[] getBytesFromString(String args) throws Exception {
		return args.getBytes("UTF-8");
	}

	/**
	 * Accepts either LF or CR followed by LF; any other byte, or a CR without an LF after it,
	 * throws, giving the channel position, which is just past the offending byte.
	 */
	protected void readLinefeed(FileInputStream i) throws Exception {
		byte[] oneByte;
		if (debug)
			System.out.println("+readLinefeed");
		FileChannel fc = i.getChannel();
		oneByte = readBytes(i, 0, 1, 0, null);

		if (oneByte[0] == CR) {
			if (debug)
				System.out.println("line.separator windows style");
			// We need to read another byte do determine if its a windows or
			// unix style lineseparator.
			byte[] twoByte = readBytes(i, 0, 1, 0, null);

			// Make sure the carrige return is followed by a linefeed chr(10)
			if (twoByte[0] != LF) {
				throw new Exception("Carrige return and Linefeed at position " + fc.position() + " not present integer found " + oneByte[0] + " " + twoByte[0]);
			}
		} else {
			if (oneByte[0] != LF) {
				if (debug)
					System.out.println("line.separator unix style");
				// Linefeed not present flag overflow
				throw new Exception("Linefeed at position " + fc.position() + " not present integer found " + oneByte[0]);
			}
		}
		if (debug)
			System.out.println("-readLinefeed");
	}

	/**
	 * Requires message to be non-null; after clearing, AKFAXMLMessage rebuilds its template on its
	 * next read.
	 */
	public void resetMessageBuffer() {
		message.clear();
	}

	/**
	 * Writes the chunks in vector order and flushes after each one; a Byte is written as one byte.
	 */
	public void writeToFile(FileOutputStream o) throws Exception {
		byte[] temp = null;
		for (int i = 0; i < message.size(); i++) {
			temp = new byte[1];
			if (message.elementAt(i) instanceof byte[])
				temp = (byte[]) message.elementAt(i);
			else if (message.elementAt(i) instanceof Byte)
				temp[0] = ((Byte) message.elementAt(i)).byteValue();
			else
				throw new Exception("Unhandled object attempted to be written! " + message.elementAt(i));
			o.write(temp);
			o.flush();
		}
	}

	abstract void readFromFile(FileInputStream i, FileOutputStream o) throws Exception;

	/**
	 * from is 1-based, so (13, 13) copies bytes 13 to 25 of the payload.
	 */
	protected byte[] getFieldValue(int from, int length) throws Exception {
		byte[] fieldValue = new byte[length];
		// payload must already hold the line, and a slice that runs past its end makes arraycopy
		// throw IndexOutOfBoundsException.
		System.arraycopy(payload, from - 1, fieldValue, 0, fieldValue.length);
		return fieldValue;
	}

	/**
	 * Copies a 1-based slice as ISO-8859-1, re-encodes it as UTF-8, and stores it in one message
	 * slot.
	 */
	protected void setFieldValue(int from, int length, int elementIndex) throws Exception {
		byte[] fieldValue = new byte[length];
		System.arraycopy(payload, from - 1, fieldValue, 0, fieldValue.length);
		// For example, (19, 27, 9) copies bytes 19 to 45 into slot 9 without trimming; the slot
		// must already exist, because setElementAt does not grow the vector.
		message.setElementAt(new String(fieldValue, "ISO8859_1").getBytes("UTF-8"), elementIndex);
	}
}
