/*
 * Pages through search results, creating a new ad detail fragment for each position, with the ad
 * and the display options in its arguments. When the pager changes the visible page,
 * setPrimaryItem clears the primary flag on the previous fragment, sets it on the new one, and
 * remembers it for getCurrentFragment. A gallery position given to setGalleryToUpdate waits until
 * the next change of primary fragment, is then handed to that fragment and reset.
 */
package fr.ixvator.ui.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import fr.ixvator.entities.Ad;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.ui.fragments.AdDetailFragment;

public class AdDetailViewPagerAdapter extends FragmentStatePagerAdapter {

    private SearchResults mSearchResults;
    private AdDetailFragment mCurrentPrimaryItem = null;
    private String mRegionLabel;
    private boolean mIsSavedAdMode;
    private int mAdDetailSource;
    /**
     * -1 means no gallery position is pending.
     */
    private int mGalleryToUpdate = -1;

    public AdDetailViewPagerAdapter(FragmentManager fragmentManager, SearchResults searchResults, String regionLabel, int source, boolean isSavedAdMode) {
        super(fragmentManager);

        mSearchResults = searchResults;
        mRegionLabel = regionLabel;
        mAdDetailSource = source;
        mIsSavedAdMode = isSavedAdMode;
    }

    @Override
    public Fragment getItem(int position) {
        AdDetailFragment adDetailFragment = new AdDetailFragment();
        // All display options go into the arguments bundle, which the fragment keeps when it is
        // destroyed and recreated, unlike values set directly on the instance.
        Bundle args = new Bundle();
        Ad ad = mSearchResults.getItem(position);
        args.putParcelable("AdDetailFragment.preload_ad", ad);
        args.putString("AdDetailFragment.id", ad.getId());
        args.putInt("AdDetailFragment.selected_index", position);
        args.putBoolean("AdDetailFragment.saved_ad", mIsSavedAdMode);
        args.putString("AdDetailFragment.region", mRegionLabel);
        args.putInt("AdDetailFragment.source", mAdDetailSource);

        adDetailFragment.setArguments(args);
        return adDetailFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        AdDetailFragment fragment = (AdDetailFragment) object;
        // The pager calls setPrimaryItem repeatedly for the same page; comparing with the stored
        // fragment makes the flag changes and the pending gallery update happen once per page
        // change.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setPrimaryFragment(false);
            }
            if (fragment != null) {
                fragment.setPrimaryFragment(true);
            }
            mCurrentPrimaryItem = fragment;

            if (mGalleryToUpdate != -1) {
                mCurrentPrimaryItem.updateLastGalleryPosition(mGalleryToUpdate, true);
                mGalleryToUpdate = -1;
            }
        }
    }

    @Override
    public int getCount() {
        // Null results give an empty pager instead of a failure.
        return mSearchResults == null ? 0 : mSearchResults.getSize();
    }

    public void setGalleryToUpdate(int position) {
        mGalleryToUpdate = position;
    }

    public AdDetailFragment getCurrentFragment() {
        return mCurrentPrimaryItem;
    }
}
