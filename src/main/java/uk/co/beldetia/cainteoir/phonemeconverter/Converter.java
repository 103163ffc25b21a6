package uk.co.beldetia.cainteoir.phonemeconverter;

public class Converter
{
	static {
		// Both libraries load when the class is first used, stlport_shared first.
		System.loadLibrary("stlport_shared");
		System.loadLibrary("phonemeconverter");
	}

	public static int mapAprRToTrl = 1;

	/**
	 * Convert a phoneme string from a source phoneme set to a destination phoneme set.
	 *
	 * @param phonemes   The phoneme string to convert.
	 * @param phoneme_in The input phoneme set.
	 * @param phoneme_out The output phoneme set.
	 * @param flags The conversion option flags.
	 * @return The converted phoneme string.
	 */
	public String convert(String phonemes, String phoneme_in, String phoneme_out, int flags) {
		// Null input, or the same set on both sides, returns the input unchanged with no native
		// call. A null phoneme_in throws NullPointerException.
		if (phonemes == null || phoneme_in.equals(phoneme_out)) {
			return phonemes;
		}

		return nativeConvert(phonemes, phoneme_in, phoneme_out, flags);
	}

	private native String nativeConvert(String phonemes, String phoneme_in, String phoneme_out, int flags);

	/**
	 * Set the path to the phoneme data files.
	 *
	 * @param data_dir The path to the phoneme data files.
	 */
	public void setDataDir(String data_dir) {
		nativeSetDataDir(data_dir);
	}

	private native void nativeSetDataDir(String data_dir);
}
