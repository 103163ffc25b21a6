package uk.co.beldetia.io;

/**
 * The content types to load and save to and from files.
 */
public enum ContentType
{
	/**
	 * Text mode rejects control bytes; binary mode accepts every byte.
	 */
	PLAIN_TEXT,
	BINARY,
}
