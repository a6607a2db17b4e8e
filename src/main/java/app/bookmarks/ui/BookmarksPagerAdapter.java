/*
 * Extends the fragment pager base with the given FragmentManager and stores the caller's
 * title-to-fragment LinkedHashMap as is, without copying it, so its insertion order is kept.
 */
package app.bookmarks.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p0_2;

import java.util.LinkedHashMap;

public final class BookmarksPagerAdapter extends p0_2
{
    public final LinkedHashMap fragmentsByTitle;
    
    public BookmarksPagerAdapter(final FragmentManager fm,
            final LinkedHashMap fragmentsByTitle)
    {
        super(fm);
        
        this.fragmentsByTitle = fragmentsByTitle;
    }
}
