/*
 * Defines the contract shared by the header, record and footer classes: parse one input line,
 * clear the buffer, write XML chunks.
 */
package dk.zenlebex.akfa.transformation.javacallout;

import java.io.FileInputStream;
import java.io.FileOutputStream;

interface AKFAXMLMessageInterface {
	abstract void readFromFile(FileInputStream i, FileOutputStream o) throws Exception;
	abstract void resetMessageBuffer();
	public abstract void writeToFile(FileOutputStream o) throws Exception;
}
