/*
 * Provides the two tabs of the bookmarks pager: position 0 shows saved ads and position 1 shows
 * saved searches, each with its own title. getItem builds new fragments, and FragmentPagerAdapter
 * calls it only for pages it has not yet added under its tag. The two public getters find those
 * added fragments again by that tag. They work only after the pager has created the page.
 */
package fr.ixvator.feature.bookmarks.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import fr.ixvator.R
import fr.ixvator.feature.bookmarks.ui.renvelio.RenveLioFragment
import fr.ixvator.feature.bookmarks.ui.savedsearch.SavedSearchesFragment

class BookmarksPagerAdapter(
    private val context: Context,
    private val fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * These positions drive getItem, getPageTitle and the tag lookups, so they must stay within
     * getCount.
     */
    companion object {
        const val SAVED_ADS_POSITION = 0
        const val SAVED_SEARCH_POSITION = 1
    }

    override fun getCount() = 2

    /**
     * Any position other than 0 or 1 falls back to the saved-ads fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            SAVED_ADS_POSITION -> provideRenveLioFragment()
            SAVED_SEARCH_POSITION -> provideSavedSearchesFragment()
            else -> provideRenveLioFragment()
        }
    }

    /**
     * Both strings are read on each call; an unknown position gets the saved-ads title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        val renveLio = context.resources.getString(R.string.bookmarks_ads)
        val savedSearches = context.resources.getString(R.string.bookmarks_searches)

        return when (position) {
            SAVED_ADS_POSITION -> renveLio
            SAVED_SEARCH_POSITION -> savedSearches
            else -> renveLio
        }
    }

    private fun provideRenveLioFragment(): RenveLioFragment {
        return RenveLioFragment.newInstance()
    }

    private fun provideSavedSearchesFragment(): SavedSearchesFragment {
        return SavedSearchesFragment.newInstance()
    }

    // FragmentPagerAdapter tags its fragments as "android:switcher:<viewId>:<position>"
    fun getRenveLioFragment(): Fragment {
        // The !! throws NullPointerException if no fragment with this tag has been added yet, for
        // example before the pager with id vp_container has laid out its pages.
        return fragmentManager.findFragmentByTag(
            "android:switcher:" + R.id.vp_container + ":" + SAVED_ADS_POSITION
        )!!
    }

    /**
     * Like getRenveLioFragment, this throws if the saved-searches page has not been created yet.
     */
    fun getSavedSearchFragment(): Fragment {
        return fragmentManager.findFragmentByTag(
            "android:switcher:" + R.id.vp_container + ":" + SAVED_SEARCH_POSITION
        )!!
    }
}
