/*
 * Checks that TextReader in PLAIN_TEXT mode rejects input containing a zero byte with
 * InvalidObjectException, while BINARY mode keeps every byte as a character.
 */
package uk.co.beldetia.io;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidObjectException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextReaderTest
{
	@Test(expected = InvalidObjectException.class)
	public void textModeRefusesBinaryBytes() throws IOException
	{
		TextReader.read(new ByteArrayInputStream(new byte[] { 'a', 0, 'b' }), ContentType.PLAIN_TEXT);
	}

	@Test
	public void binaryModeKeepsEveryByte() throws IOException
	{
		// Bytes 9 and 10 come back as tab and newline, and the zero byte is kept in place.
		assertEquals("a\0b\t\n", TextReader.read(new ByteArrayInputStream(new byte[] { 'a', 0, 'b', 9, 10 }), ContentType.BINARY));
	}
}
