/*
 * Parses the first 230-byte record and writes the opening of the XML document: the root
 * InputParametre element, the segment count, submitter details, the two SE numbers given to the
 * constructor and fixed AngivelseInddata values, ending with an open IndberetningListe. The whole
 * line is read into payload and fields are copied out by position into placeholder slots. Bytes 13
 * to 25 decide which of two layouts applies. AKFAXMLMessageFooter writes the closing tags for
 * IndberetningListe and InputParametre.
 */
package dk.zenlebex.akfa.transformation.javacallout;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Vector;

/**
 * AIA WS FASE I Retrieve Angiver Virksomhed SENummer and how many records that
 * exists in the input file.
 * 
 */
public class AKFAXMLMessageHeader extends AKFAXMLMessageBase implements
		AKFAXMLMessageInterface {
	private byte[] angiversenr = null;
	private String brugernummer = null;
	private String rowCount = null;
	private String afgiver = null;

	private String indsender = null;

	public AKFAXMLMessageHeader(boolean debug, String brugernummer,
			int rowCount, String afgiver, String indsender) {
		this.debug = debug;
		this.brugernummer = brugernummer;
		// Stores the count minus two as text, so a rowCount of 52 becomes "50", which is written
		// inside SegmenterIalt.
		this.rowCount = (rowCount - 2) + "";
		this.afgiver = afgiver;
		this.indsender = indsender;
	}

	public void readFromFile(FileInputStream i, FileOutputStream o)
			throws Exception {
		if(debug) System.out.println("+AKFAXMLMessageHeader");
		// Starting from an empty vector keeps the slot numbers used below counting from 0 at the
		// root element.
		if (message != null)
			message.clear();
		else
			message = new Vector();

		// Create the segments of the element
		// 1 Field start element
		message
				.addElement(getBytesFromString("<fase1:InputParametre xmlns:fase1=\"http://zenlebex.dk/begrebsmodel/2006/09/07/\">"));
		// 2 InputParametre
		message
				.addElement(getBytesFromString("<fase1:IndsenderOplysningerInddata>"));
		// 3 Segmentering
		message
				.addElement(getBytesFromString("<fase1:Segmentering>"));
		// 4 Segment Nummer
		message
				.addElement(getBytesFromString("<fase1:SegmentNummer>0001</fase1:SegmentNummer>"));
		// 5 Segment Ialt
		message.addElement(getBytesFromString("<fase1:SegmenterIalt>"));
		message.addElement(getBytesFromString(rowCount));
		message.addElement(getBytesFromString("</fase1:SegmenterIalt>"));

		message
		.addElement(getBytesFromString("</fase1:Segmentering>"));
		
		// Reads bytes 1 to 230 at once; the slicing calls below read this payload, so it must come
		// first.
		payload = readBytes(i, 0, 230, 0, null);		
		//diskette 9999990000000
		byte[] indsendersPostNummer = getFieldValue(13, 13);
		// When bytes 13 to 25 equal 9999990000000, the else branch applies the longer layout;
		// otherwise only the name and street address are taken, from other offsets.
		if (!new String(indsendersPostNummer).equals("9999990000000")) {
			
			// 6 indsender navn
			message
					.addElement(getBytesFromString("<fase1:IndsenderNavn><![CDATA["));
			// This empty chunk is slot 9, after slots 0 to 8 added above, and the address
			// placeholder three lines down is slot 12; setFieldValue later fills both.
			message.addElement(getBytesFromString(""));
			message.addElement(getBytesFromString("]]></fase1:IndsenderNavn>"));
			// 7 indsender gadeadresse
			message
					.addElement(getBytesFromString("<fase1:IndsenderGadeAdresse><![CDATA["));
			message.addElement(getBytesFromString(""));
			message.addElement(getBytesFromString("]]></fase1:IndsenderGadeAdresse>"));
			// 8 Brugernummer
			message.addElement(getBytesFromString("<fase1:BrugerNummer>"));
			message.addElement(getBytesFromString(brugernummer));
			message.addElement(getBytesFromString("</fase1:BrugerNummer>"));

			// 9 Yderligere indsender oplysninger
			message
					.addElement(getBytesFromString("<fase1:YderligereIndsenderOplysninger>"));
			// In this layout YderligereIndsenderOplysninger stays empty, with no postal number,
			// phone, year or SE number.
			message
					.addElement(getBytesFromString("</fase1:YderligereIndsenderOplysninger>"));

			// After this, the name comes from bytes 19 to 45 and the street address from bytes 46
			// to 80.
			message
					.addElement(getBytesFromString("</fase1:IndsenderOplysningerInddata>"));
			
			// indsender navn
			setFieldValue(19, 27, 9);
			
			// indsender gadeadresse
			setFieldValue(46, 35, 12);
			

		}else{
			// 6 indsender navn
			message
					.addElement(getBytesFromString("<fase1:IndsenderNavn><![CDATA["));
			// This is slot 9 again, and the address is slot 12 as in the other branch, but both
			// are filled from different offsets.
			message.addElement(getBytesFromString(""));
			message.addElement(getBytesFromString("]]></fase1:IndsenderNavn>"));
			// 7 indsender gadeadresse
			message
					.addElement(getBytesFromString("<fase1:IndsenderGadeAdresse><![CDATA["));
			message.addElement(getBytesFromString(""));
			message.addElement(getBytesFromString("]]></fase1:IndsenderGadeAdresse>"));
			// 8 Brugernummer
			message.addElement(getBytesFromString("<fase1:BrugerNummer>"));
			message.addElement(getBytesFromString(brugernummer));
			message.addElement(getBytesFromString("</fase1:BrugerNummer>"));

			// 9 Yderligere indsender oplysninger
			message
					.addElement(getBytesFromString("<fase1:YderligereIndsenderOplysninger>"));

			// 10 Indsender postnummer
			message
					.addElement(getBytesFromString("<fase1:IndsenderPostNummer>"));
			// The other placeholders in this branch are postal number 19, phone 22, year 25 and SE
			// number 29, and the setFieldValue calls below depend on these positions.
			message.addElement(getBytesFromString(""));
			message.addElement(getBytesFromString("</fase1:IndsenderPostNummer>"));

			// 11 Indsender telefonnummer
			message
					.addElement(getBytesFromString("<fase1:IndsenderTelefonNummer>"));
			message.addElement(getBytesFromString(""));
			message.addElement(getBytesFromString("</fase1:IndsenderTelefonNummer>"));

			// 12 Indsender ÅR
			message
					.addElement(getBytesFromString("<fase1:Indsendelse\u00c5r>"));
			message.addElement(getBytesFromString(""));
			message.addElement(getBytesFromString("</fase1:Indsendelse\u00c5r>"));

			// 13 Angiver virksomhed SE Nummer
			message
					.addElement(getBytesFromString("<fase1:AngiverVirksomhedSENummer>"));
			message.addElement(getBytesFromString("<fase1:VirksomhedSENummer>"));
			message.addElement(getBytesFromString(""));
			message.addElement(getBytesFromString("</fase1:VirksomhedSENummer>"));
			message.addElement(getBytesFromString("</fase1:AngiverVirksomhedSENummer>"));

			message
					.addElement(getBytesFromString("</fase1:YderligereIndsenderOplysninger>"));

			// The slices after this are SE number bytes 5 to 12, name 26 to 52, street address 61
			// to 95, postal number 96 to 99, phone 137 to 144 and year 133 to 136.
			message
					.addElement(getBytesFromString("</fase1:IndsenderOplysningerInddata>"));

			// Read bytes...

			// 1 angiver virksomhed SE nummer
			setFieldValue(5, 8, 29);

			// 2 indsender navn
			setFieldValue(26, 27, 9);

			// 3 indsender gadeadresse
			setFieldValue(61, 35, 12);

			// 4 indsender postnummer
			setFieldValue(96, 4, 19);

			// 5 indsender telefonnummer
			setFieldValue(137, 8, 22);

			// 6 indsendelse ÅR
			setFieldValue(133, 4, 25);

		}
		// byte 231 check for CR, LF
		readLinefeed(i);

		// 14 Afgiver virksomhed SE Nummer
		message
				.addElement(getBytesFromString("<fase1:AfgiverVirksomhedSENummer>"));
		// readLinefeed has consumed the line ending after byte 230 by now, so the stream stands at
		// the start of the next record.
		message.addElement(getBytesFromString("<fase1:VirksomhedSENummer>"));
		// afgiver and indsender come from the constructor, not the file; a null one makes
		// getBytesFromString throw NullPointerException.
		message.addElement(getBytesFromString(afgiver));
		message.addElement(getBytesFromString("</fase1:VirksomhedSENummer>"));
		message.addElement(getBytesFromString("</fase1:AfgiverVirksomhedSENummer>"));

		// 15 Virksomhed Indsender SE Nummer
		message.addElement(getBytesFromString("<fase1:VirksomhedIndsender>"));
		message.addElement(getBytesFromString("<fase1:VirksomhedSENummer>"));
		message.addElement(getBytesFromString(indsender));
		message.addElement(getBytesFromString("</fase1:VirksomhedSENummer>"));
		message.addElement(getBytesFromString("</fase1:VirksomhedIndsender>"));

		// Fixed element
		// 16 AngivelseInddata
		message.addElement(getBytesFromString("<fase1:AngivelseInddata>"));
		// These AngivelseInddata children are constants, written the same for every input.
		message
				.addElement(getBytesFromString("<fase1:AngivelseValgtIndberetningFormKode>2</fase1:AngivelseValgtIndberetningFormKode>"));
		message
				.addElement(getBytesFromString("<fase1:AngivelseAngivelseTid>2001-12-17T09:30:47Z</fase1:AngivelseAngivelseTid>"));
		message
				.addElement(getBytesFromString("<fase1:AngivelseValuta>DKK</fase1:AngivelseValuta>"));
		message.addElement(getBytesFromString("</fase1:AngivelseInddata>"));

		// 17 IndberetningListe
		message
				.addElement(getBytesFromString("<fase1:IndberetningListe>"));
		if(debug) System.out.println("-AKFAXMLMessageHeader");
	}

	private boolean disketteLookahead(FileInputStream i) throws Exception {
		boolean isDisketteFormat = false;

		FileChannel fc = i.getChannel();
		long position = fc.position();
		i.mark(30);

		// 1 Angiver virksomhed se-nummer
		angiversenr = readBytes(i, 0, 8, 0, null);

		// 14) Indsender postnummer
		byte[] indsendersPostNummer = readBytes(i, 0, 6, 0, null);

		// 15) Indsendelse År
		byte[] indsendelseÅr = readBytes(i, 0, 7, 0, null);

		if (new String(indsendersPostNummer).equals("999999")
				&& new String(indsendelseÅr).equals("0000000")) {
			isDisketteFormat = true;
			if(debug) System.out.println("Using AKFA disketteformat");
		} else {
			fc.position(position);
		}
		return isDisketteFormat;
	}

}
