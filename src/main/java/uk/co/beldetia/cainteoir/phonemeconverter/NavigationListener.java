/*
 * Handles picks in the action bar's bracket list: it stores the chosen BracketStyle on the
 * activity and reruns the conversion. itemPosition indexes bracketAdapter, and returning true
 * marks the pick as handled.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import com.actionbarsherlock.app.ActionBar;

final class NavigationListener implements ActionBar.OnNavigationListener
{
	final ConverterActivityBase activity;

	NavigationListener(ConverterActivityBase activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onNavigationItemSelected(int itemPosition, long itemId)
	{
		activity.bracketStyle = (BracketStyle)activity.bracketAdapter.getItem(itemPosition);

		activity.convert();
		return true;
	}
}
