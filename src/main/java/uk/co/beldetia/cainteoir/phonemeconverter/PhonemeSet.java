/*
 * Immutable pair of a phoneme set's id, which setSelectedPhonemeSet matches against, and its
 * display name shown in spinners and labels.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

public final class PhonemeSet
{
	private final String phonemeSetId;
	private final String phonemeSetName;

	public PhonemeSet(String id, String name)
	{
		phonemeSetId = id;
		phonemeSetName = name;
	}

	public final String getId()
	{
		return phonemeSetId;
	}

	public final String getName()
	{
		return phonemeSetName;
	}
}
