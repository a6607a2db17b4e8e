/*
 * Shows a list of picture URLs as swipeable full-screen pages, with a "current / total" title.
 * onCreate reads the list and a start index from the saved state if there is one, otherwise from
 * the launch intent's extras, and then builds the pager. mCurrentItem is the state shared between
 * the pager listener, state saving and the back-press result, and each of these reads or writes
 * the same "position_to_display" key. Tapping toggles low-profile system UI.
 */
package fr.ixvator.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.ui.fragments.GalleryFragment;
import fr.ixvator.ui.views.LBCViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GalleryActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.pager)
    LBCViewPager mPager;
    @Bind(R.id.gallery_title)
    TextView mGalleryTitle;

    private int mCurrentItem;
    private ArrayList<String> mPicturesUrl;
    private GalleryPagerAdapter mAdapter;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    ////////////////////////////////////////////
    /// LIFECYCLE
    ////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        // Get extras
        Bundle extras = null;
        Intent intent = getIntent();
        if (intent != null) {
            extras = intent.getExtras();
        }
        // A saved state wins over the extras, so after recreation the page the user last reached
        // is shown, not the launch page.
        Bundle data = (savedInstanceState != null) ? savedInstanceState : extras;
        if (data != null) {
            mPicturesUrl = data.getStringArrayList("pictures_url");
            mCurrentItem = data.getInt("position_to_display");

            initPager();
            // With its own state saving off, the pager does not restore a position by itself; the
            // position comes only from mCurrentItem.
            mPager.setSaveEnabled(false);
        }else {
            // No extras and no saved state: the list is set to empty and the screen closes at
            // once, before any pager is built.
            mPicturesUrl  = new ArrayList<String>();
            finish();
        }
    }

    ////////////////////////////////////////////
    /// INITIALIZE
    ////////////////////////////////////////////

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The adapter is rebuilt on a configuration change, and setPagerAdapter replaces the page
        // listener it added before.
        initPager();
    }

    /**
     * Builds a new adapter over the shared URL list, sets the title and hands the adapter to the
     * pager; both onCreate and onConfigurationChanged call it.
     */
    private void initPager() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        mAdapter = new GalleryPagerAdapter(getSupportFragmentManager(), mPicturesUrl);
        // The title is 1-based: with mCurrentItem 0 and five URLs it reads "1 / 5".
        mGalleryTitle.setText(((mCurrentItem + 1) + " / " + mAdapter.getCount()));
        setPagerAdapter();
        mPager.setPageMargin((int) getResources().getDimension(R.dimen.gallery_pages_margin));
        // Keeps up to two pages on each side of the current one alive while swiping.
        mPager.setOffscreenPageLimit(2);
    }


    ////////////////////////////////////////////
    /// OVERRIDES
    ////////////////////////////////////////////

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        // Toggles on the low-profile flag: if it is set the UI goes back to visible, otherwise it
        // is set.
        int systemUiVisibility = mPager.getSystemUiVisibility();
        if ((systemUiVisibility & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0) {
            mPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            mPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }


    ////////////////////////////////////////////
    /// PAGER
    ////////////////////////////////////////////

    public void setPagerAdapter() {
        // The adapter must be set before setCurrentItem, so the index is applied to the new page
        // set.
        mPager.setAdapter(mAdapter);
        mPager.setCurrentItem(mCurrentItem);
        // Removes the old listener first so repeated calls never leave two listeners updating the
        // title.
        if (mPageChangeListener != null) {
            mPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping mCurrentItem in step here is what state saving and the back-press result
                // later report.
                mCurrentItem = position;
                mGalleryTitle.setText(String.format(Locale.FRENCH, "%d / %d", (position + 1), mAdapter.getCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mPager.addOnPageChangeListener(mPageChangeListener);
    }

    ////////////////////////////////////////////
    /// LIFECYCLE
    ////////////////////////////////////////////

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same keys onCreate reads, so recreation restores both the list and the
        // position.
        outState.putInt("position_to_display", mCurrentItem);
        outState.putStringArrayList("pictures_url", mPicturesUrl);
    }


    ////////////////////////////////////////////
    /// ADAPTER
    ////////////////////////////////////////////

    private static class GalleryPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Same list object the activity holds; the adapter keeps no copy.
         */
        private final List<String> mPicturesUrl;

        public GalleryPagerAdapter(final FragmentManager fm, final List<String> imageUri) {
            super(fm);
            mPicturesUrl = imageUri;
        }

        @Override
        public int getCount() {
            return mPicturesUrl.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new page fragment for each position it is asked for.
            return GalleryFragment.newInstance(mPicturesUrl.get(position));
        }
    }

    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        // Hands the last viewed index back to the caller under the same key used to open the
        // gallery.
        resultIntent.putExtra("position_to_display", mCurrentItem);
        setResult(12649, resultIntent);
        super.onBackPressed();
    }
}
