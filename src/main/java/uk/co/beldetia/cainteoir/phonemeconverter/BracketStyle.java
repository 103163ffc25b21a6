package uk.co.beldetia.cainteoir.phonemeconverter;

/**
 * Symbol delimiters to wrap phoneme text in.
 */
public final class BracketStyle
{
	private String label;
	private String prefix;
	private String suffix;

	public BracketStyle(String prefix, String suffix, String label) {
		this.prefix = prefix;
		this.suffix = suffix;
		this.label = label;
	}

	/**
	 * Wrap a phoneme string with a pair of brackets.
	 *
	 * @param phonemes The phoneme string to be wrapped.
	 * @return The phonemes string with brackets before and after.
	 */
	public final String format(String phonemes) {
		// For example, "[" and "]" turn "..." into "[...]"; the empty style returns the input
		// unchanged.
		return prefix + phonemes + suffix;
	}

	/**
	 * The label to be presented to the user.
	 *
	 * @return The label to be presented to the user.
	 */
	public final String getLabel() {
		// Display text only; saved styles are matched by format output, not by label.
		return label;
	}
}
