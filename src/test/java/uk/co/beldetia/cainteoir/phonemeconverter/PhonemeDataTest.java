/*
 * Checks the phoneme data unpacked into the app's data directory and the Converter built from it.
 * Extraction happens on the first start and again only when the stored version differs, and a
 * failed write leaves the old version in place so the next start tries again. Conversions work in
 * both directions, prefer the longest symbol, pass unknown text through, and give null for a set
 * without a table.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.beldetia.io.ContentType;
import uk.co.beldetia.io.TextReader;
import uk.co.beldetia.io.TextWriter;

@RunWith(RobolectricTestRunner.class)
public class PhonemeDataTest
{
	@Test
	public void dataIsUnpackedOnlyWhenItsVersionChanges() throws IOException
	{
		File dataDir = ConverterActivityTest.start().get().getDir("data", 0);
		File ipa = new File(dataDir, "ipa");
		assertTrue(ipa.isFile());
		assertTrue(new File(dataDir, "sampa/en").isFile());

		// While the version is unchanged, a deleted file is not restored on the next start.
		assertTrue(ipa.delete());
		ConverterActivityTest.start();
		assertFalse(ipa.exists());

		// Writing version 0 makes the stored version differ, which forces the next start to
		// extract everything again.
		TextWriter.write(new File(dataDir, "version"), "0\n");
		ConverterActivityTest.start();
		assertTrue(ipa.isFile());

		// A file that cannot be written keeps the old version, so the next start extracts again.
		assertTrue(ipa.delete() && ipa.mkdir());
		TextWriter.write(new File(dataDir, "version"), "0\n");
		ConverterActivityTest.start();
		assertEquals("0\n", TextReader.read(new File(dataDir, "version"), ContentType.PLAIN_TEXT));
	}

	@Test
	public void tablesConvertEachWay()
	{
		Converter converter = ConverterActivityTest.start().get().converter;
		assertEquals("θæŋk juː", converter.convert("T{Nk ju:", "sampa/en", "ipa", 0));
		assertEquals("T{Nk ju:", converter.convert("θæŋk juː", "ipa", "sampa/en", 0));
	}

	@Test
	public void longestSymbolWinsAndUnknownTextPassesThrough()
	{
		Converter converter = ConverterActivityTest.start().get().converter;
		// "A." becomes ɒ while a lone A becomes ɑ, so the two-character symbol is matched before
		// the shorter one.
		assertEquals("ɒ ɑ", converter.convert("A. A", "ascii-ipa", "ipa", 0));
		// Characters with no entry in the table, such as digits, spaces and !, are copied to the
		// output as they are.
		assertEquals("hɛloʊ 42!", converter.convert("hEloU 42!", "ascii-ipa", "ipa", 0));
		assertEquals("\"r", converter.convert("'r<trl>", "ascii-ipa", "sampa/en", 0));
	}

	@Test
	public void setWithoutTableGivesNull()
	{
		Converter converter = ConverterActivityTest.start().get().converter;
		// x-sampa has no table in either direction, so the conversion gives null instead of a
		// string.
		assertNull(converter.convert("DIs", "ascii-ipa", "x-sampa", 0));
		assertNull(converter.convert("DIs", "x-sampa", "ipa", 0));
	}
}
