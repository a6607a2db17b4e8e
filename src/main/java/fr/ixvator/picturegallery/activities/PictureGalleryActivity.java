/*
 * Full-screen picture gallery: a swipeable pager of picture URLs with a circle indicator and a
 * transparent toolbar with a back button, all of whose state lives in the injected presenter.
 * onCreate attaches the presenter and seeds it from the saved bundle or from the launching
 * intent's "position" and "pictures_url" extras. It then lets onInit fill the adapter and select
 * the page. Page changes reach the presenter only while the activity is resumed, and leaving
 * through back or the toolbar returns the last shown position in the result intent.
 */
package fr.ixvator.picturegallery.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import dagger.android.AndroidInjection;

import fr.ixvator.common.ui.views.pageindicator.CirclePageIndicator;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.notification.managers.LbcNotificationManager;
import fr.ixvator.picturegallery.R;
import fr.ixvator.picturegallery.adapters.PictureGalleryPagerAdapter;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Picture gallery
 */
public class PictureGalleryActivity extends AppCompatActivity implements PictureGalleryContract.View, ViewPager.OnPageChangeListener {

    private static final String TAG = "PictureGalleryActivity";
    public static final String BUNDLE_STATE = TAG + ":state";

    @Inject
    PictureGalleryContract.Presenter mPresenter;

    @Inject
    LbcNotificationManager mLbcNotificationManager;

    @Inject
    AppFlyerManager mAppFlyerManager;

    @Inject
    AccengageManager mAccengageManager;

    // Pager
    private ViewPager mPager;
    // Page indicator (CIRCLE)
    private CirclePageIndicator mPagerIndicator;
    private PictureGalleryPagerAdapter mAdapter;

    private Toolbar mToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the @Inject fields, such as mAppFlyerManager
        // used just below, are set before any lifecycle code touches them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_gallery_activity);

        // report the AppFlyer session
        mAppFlyerManager.reportTrackSession();

        mPager = (ViewPager) findViewById(R.id.pager);
        mPagerIndicator = (CirclePageIndicator) findViewById(R.id.gallery_pager_indicator);
        mToolbar = findViewById(R.id.toolbar);
        mPager.setPageMargin((int) getResources().getDimension(R.dimen.picture_gallery_detail_pager_margin));

        // Attached before the state is seeded because restoreState closes the view when the bundle
        // holds no snapshot.
        mPresenter.onAttachView(this);

        if (savedInstanceState != null) { // restore the saved gallery state
            mPresenter.restoreState(savedInstanceState.getParcelable(BUNDLE_STATE));
        } else { // first launch: read position and pictures from the intent extras
            Intent intent = getIntent();
            Bundle bundle = intent != null ? intent.getExtras() : null;

            if (bundle != null) {
                // getInt returns 0 when "position" is absent, so a launch without it opens the
                // first picture.
                mPresenter.initState(bundle.getInt("position"), bundle.getStringArrayList("pictures_url"));
            }
        }

        // The adapter must exist before onInit, since onInit calls showPictures, which writes the
        // URLs into it.
        mAdapter = new PictureGalleryPagerAdapter();
        mPresenter.onInit();
        mPager.setAdapter(mAdapter);
        mPagerIndicator.setViewPager(mPager);

        initToolbar();
    }

    private void initToolbar() {
        // The background toolbar should be transparent
        mToolbar.setBackgroundResource(R.color.common_transparent);

        setSupportActionBar(mToolbar);
        // Routed through onBackPressed so the toolbar arrow also returns the position in the
        // result.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(""); // Clears the title
            actionBar.setDisplayHomeAsUpEnabled(true); // Adds the back button
            actionBar.setHomeAsUpIndicator(R.drawable.picture_gallery_toolbar_back_button); // Changes the back button icon
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed; the selectItem call in onCreate runs before this, so the
        // initial page neither reaches the presenter nor sends a tracking click.
        mPager.addOnPageChangeListener(this);
        TealiumUtils.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPager.removeOnPageChangeListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the presenter's snapshot under BUNDLE_STATE, where onCreate looks for it when the
        // activity is recreated.
        outState.putParcelable(BUNDLE_STATE, mPresenter.getState());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDetachView();
    }

    /**
     * Pager interface callback
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing
    }

    /**
     * Pager interface callback
     */
    @Override
    public void onPageSelected(int position) {
        mPresenter.onPageSelected(position);
    }

    /**
     * Pager interface callback
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        /* Nothing */
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showPictures(@NonNull List<String> picturesUrl) {
        mAdapter.setDataAndNotify(picturesUrl);
    }

    @Override
    public void selectItem(int currentItem) {
        mPager.setCurrentItem(currentItem);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        mPresenter.onActivityResult(intent);
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives the intent carrying the position.
        setResult(12649, intent);
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to this already running activity are passed on to the Accengage
        // manager.
        mAccengageManager.setIntent(intent);
    }
}
