/*
 * ListView subclass with a single protected no-argument constructor.
 */
package uk.co.beldetia.widget;

import android.widget.ListView;

public class FileView extends ListView
{
	protected FileView()
	{
		super(null);
	}
}
