/*
 * Turns one 230-byte fixed-width input record and its line ending into one
 * <fase1:IndberetningEnhed> XML fragment. The fragment lives in the inherited message vector as a
 * template of UTF-8 byte chunks, with empty chunks as placeholders. readFromFile builds the
 * template once, then overwrites the placeholders by index with the fields it reads, and the base
 * class's writeToFile emits the chunks in order. The template is rebuilt only when the vector is
 * empty, so one object can be reused record after record, each read replacing the previous values.
 */
package dk.zenlebex.akfa.transformation.javacallout;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

/**
 * AIA WS FASE I Retrieve message(indberetningseenhed) details
 * 
 */
public class AKFAXMLMessage extends AKFAXMLMessageBase implements AKFAXMLMessageInterface {

	private byte[] payload;

	// Create a empty message
	public AKFAXMLMessage(boolean debug) {
		// The message vector stays null here; the first readFromFile call creates it and builds
		// the template.
		this.debug = debug;
	}

	// Read all bytes...
	public void readFromFile(FileInputStream i, FileOutputStream o) throws Exception {
		// temp and temp1 are reused for several fields, and each value is stored in its slot
		// before the variable is assigned again.
		byte[] temp = null, temp1 = null, aar = null, fradragBeloebDel1 = null, fradragBeloebDel2 = null;

		// Create the segments of the elementet
		if (message == null)
			message = new Vector();
		// The template is built only when the vector is empty, so the placeholder indices noted
		// below stay valid across records; adding or removing any chunk shifts every later index
		// used by the setElementAt calls.
		if (message.isEmpty()) {

			message.addElement(getBytesFromString("<fase1:IndberetningEnhed>"));

			message.addElement(getBytesFromString("<fase1:VirksomhedAngivelseDetail>"));
			message.addElement(getBytesFromString("<fase1:AngiverVirksomhedSENummer>"));
			message.addElement(getBytesFromString("<fase1:VirksomhedSENummer>"));
			message.addElement(getBytesFromString("")); // 4 Angiver af
														// VirksomhedSENummer
			message.addElement(getBytesFromString("</fase1:VirksomhedSENummer>"));
			message.addElement(getBytesFromString("</fase1:AngiverVirksomhedSENummer>"));
			message.addElement(getBytesFromString("</fase1:VirksomhedAngivelseDetail>"));

			message.addElement(getBytesFromString("<fase1:AngivelseInddataDetail>"));
			message.addElement(getBytesFromString("<fase1:AngivelseValgtPeriode>"));
			message.addElement(getBytesFromString("<fase1:AngivelseValgtPeriodeSlutDato>"));
			// Slots 11 to 13 form the period end date 20YY-12-31+01:00, where YY is the two year
			// bytes read from the record.
			message.addElement(getBytesFromString("20")); // 11 ÅR
			message.addElement(getBytesFromString("")); // 12 ÅR
			message.addElement(getBytesFromString("-12-31+01:00"));
			message.addElement(getBytesFromString("</fase1:AngivelseValgtPeriodeSlutDato>"));
			message.addElement(getBytesFromString("</fase1:AngivelseValgtPeriode>"));

			message.addElement(getBytesFromString("<fase1:AKFAAngivelseInddata>"));
			message.addElement(getBytesFromString("<fase1:AKFAAngivelseMedlemCPRSENummer>"));
			message.addElement(getBytesFromString("")); // 18 AKFA Medlem CPR
			message.addElement(getBytesFromString("</fase1:AKFAAngivelseMedlemCPRSENummer>"));

			message.addElement(getBytesFromString("<fase1:AKFAAngivelseBetalingKode>"));
			message.addElement(getBytesFromString("")); // 21 Betaling kode
			message.addElement(getBytesFromString("</fase1:AKFAAngivelseBetalingKode>"));

			message.addElement(getBytesFromString("<fase1:AKFAAngivelseBel\u00f8bArt>"));
			message.addElement(getBytesFromString("")); // 24 Beløbart
			message.addElement(getBytesFromString("</fase1:AKFAAngivelseBel\u00f8bArt>"));

			message.addElement(getBytesFromString("<fase1:AKFAAngivelseErhvervsm\u00e6ssigIndbetalingBel\u00f8b>"));
			message.addElement(getBytesFromString("")); // 27 Beløb, første del
			message.addElement(getBytesFromString("")); // 28 Beløb, anden del
			message.addElement(getBytesFromString("</fase1:AKFAAngivelseErhvervsm\u00e6ssigIndbetalingBel\u00f8b>"));

			message.addElement(getBytesFromString("<fase1:AKFAAngivelseFradragsberettigetIndbetalingBel\u00f8b>"));
			message.addElement(getBytesFromString("")); // 31 Beløb, første del
			message.addElement(getBytesFromString("")); // 32 Beløb, anden del
			message.addElement(getBytesFromString("</fase1:AKFAAngivelseFradragsberettigetIndbetalingBel\u00f8b>"));

			message.addElement(getBytesFromString("<fase1:AKFAAngivelseGruppelivForsikringKode>"));
			message.addElement(getBytesFromString("")); // 35
			message.addElement(getBytesFromString("</fase1:AKFAAngivelseGruppelivForsikringKode>"));

			message.addElement(getBytesFromString("<fase1:AKFAAngivelseMedlemNummer>"));
			message.addElement(getBytesFromString("")); // 38 Medlemsnummer
			message.addElement(getBytesFromString("</fase1:AKFAAngivelseMedlemNummer>"));

			message.addElement(getBytesFromString("<fase1:AKFAAngivelseRetteKode>"));
			message.addElement(getBytesFromString("")); // 41 Rette kode
			message.addElement(getBytesFromString("</fase1:AKFAAngivelseRetteKode>"));

			// Name, address, district and postal number go inside CDATA sections, so characters
			// such as < or & in them are not parsed as markup.
			message.addElement(getBytesFromString("<fase1:AKFAAngivelseMedlemNavn><![CDATA["));
			message.addElement(getBytesFromString("")); // 44 Medlem navn
			message.addElement(getBytesFromString("]]></fase1:AKFAAngivelseMedlemNavn>"));

			message.addElement(getBytesFromString("<fase1:AKFAAngivelseMedlemAdresse><![CDATA["));
			message.addElement(getBytesFromString("")); // 47 Medlem adresse
			message.addElement(getBytesFromString("]]></fase1:AKFAAngivelseMedlemAdresse>"));

			message.addElement(getBytesFromString("<fase1:AKFAAngivelseMedlemPostdistrikt><![CDATA["));
			message.addElement(getBytesFromString("")); // 50 Medlem postdistrikt
			message.addElement(getBytesFromString("]]></fase1:AKFAAngivelseMedlemPostdistrikt>"));

			message.addElement(getBytesFromString("<fase1:AKFAAngivelseMedlemPostNummer><![CDATA["));
			message.addElement(getBytesFromString("")); // 53 Medlem postnummer
			message.addElement(getBytesFromString("]]></fase1:AKFAAngivelseMedlemPostNummer>"));

			message.addElement(getBytesFromString("</fase1:AKFAAngivelseInddata>"));

			message.addElement(getBytesFromString("</fase1:AngivelseInddataDetail>"));
			message.addElement(getBytesFromString("</fase1:IndberetningEnhed>"));
		}

		// 0 Header
		temp = readBytes(i, 0, 4, 0, null);

		// 1 Angiver af VirksomhedSENummer
		temp = readBytes(i, 0, 8, 0, null);
		// Bytes 1 to 4 have just been read and dropped; bytes 5 to 12 are stored unconverted in
		// slot 4.
		message.setElementAt(temp, 4);

		// 2 AngivelseInddata
		temp = readBytes(i, 0, 10, 0, null); // Medlem CPR
		// Record layout so far: CPR bytes 13 to 22, member number 23 to 37, year 38 to 39, then
		// the deductible amount at 40 to 45, amount type 46, business amount 47 to 52 and payment
		// code 53.
		temp1 = readBytes(i, 0, 15, 0, null); // Medlemsnummer
		aar = readBytes(i, 0, 2, 0, null); // ÅR
		message.setElementAt(aar, 12);
		message.setElementAt(temp, 18);
		// Each amount is a one-byte first part and a five-byte second part, written back to back
		// in one element, so the six bytes appear in the XML exactly as in the file.
		fradragBeloebDel1 = readBytes(i, 0, 1, 0, null); // Fradragsberettiget beløb, første del
		fradragBeloebDel2 = readBytes(i, 0, 5, 0, null); // Fradragsberettiget beløb, anden del
		byte[] beloebArt = readBytes(i, 0, 1, 0, null); // Beløbart
		byte[] erhvervBeloebDel1 = readBytes(i, 0, 1, 0, null); // Erhvervsmæssig beløb, første del
		byte[] erhvervBeloebDel2 = readBytes(i, 0, 5, 0, null); // Erhvervsmæssig beløb, anden del
		byte[] betalingKode = readBytes(i, 0, 1, 0, null); // Betaling kode

		// The fields are read in file order, but the template needs a different order, so the
		// locals are placed by slot index; for example, the payment code, read last, goes into
		// slot 21, ahead of the amounts.
		message.setElementAt(betalingKode, 21);
		message.setElementAt(beloebArt, 24);
		message.setElementAt(erhvervBeloebDel1, 27);
		message.setElementAt(erhvervBeloebDel2, 28);
		message.setElementAt(fradragBeloebDel1, 31);
		message.setElementAt(fradragBeloebDel2, 32);
		// The Gruppeliv and Rette codes (bytes 54 and 55) go straight into slots 35 and 41 without
		// locals.
		message.setElementAt(readBytes(i, 0, 1, 0, null), 35); // Gruppeliv forsikring kode
		message.setElementAt(temp1, 38);
		message.setElementAt(readBytes(i, 0, 1, 0, null), 41); // Rette kode

		// 3 MedlemNavn
		temp1 = new String(readBytes(i, 0, 40, 0, null), "ISO8859_1").trim().getBytes("UTF-8");
		message.setElementAt(temp1, 44);
		// 4 MedlemAdresse
		temp1 = new String(readBytes(i, 0, 40, 0, null), "ISO8859_1").trim().getBytes("UTF-8");
		message.setElementAt(temp1, 47);
		// 5 MedlemPostDistrikt
		temp1 = new String(readBytes(i, 0, 40, 0, null), "ISO8859_1").trim().getBytes("UTF-8");
		message.setElementAt(temp1, 50);
		// 6 MedlemPostNummer
		temp1 = new String(readBytes(i, 0, 40, 0, null), "ISO8859_1").trim().getBytes("UTF-8");
		// This completes the template; the 15 bytes that follow, 216 to 230, are read only to
		// advance the stream, and then the line ending is consumed so the next record starts at
		// its first byte.
		message.setElementAt(temp1, 53);

		// 7 feltID / log n
		temp1 = readBytes(i, 0, 15, 0, null);
		// 8 Afsluttende linjeskift
		readLinefeed(i);

	}

}
