/*
 * Drives the activity's toolbars from bus events. It keeps one toolbar active, makes it the action
 * bar, and wires a drawer toggle to it. A ToolbarUpdateEvent picks a layout by caller code,
 * switches between the main toolbar and a listing toolbar found in the content layout, and then
 * applies the title. Other events adjust the drawer indicator or the ad count view. Each layout
 * change runs initToolbar, which sets the action bar and then, when a listener is present, builds
 * a new toggle for that same toolbar. attach and detach swap the listener and rewire the current
 * toggle.
 */
package fr.ixvator.delegates.toolbar;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.greenrobot.event.EventBus;

import fr.ixvator.R;
import fr.ixvator.entities.event.DisplayHomeAsUpEvent;
import fr.ixvator.entities.event.ToolbarBackStateEvent;
import fr.ixvator.entities.event.ToolbarUpdateEvent;
import fr.ixvator.entities.event.UpdateAdCountEvent;
import fr.ixvator.ui.utils.ViewUtils;
import fr.ixvator.ui.views.LBCDrawer;
import fr.ixvator.ui.views.compoundviews.ToolbarCustomView;

/**
 * Delegate to manage ToolBar Events.
 */
public class ToolBarDelegate {

    private final Toolbar mToolbar;

    private final LBCDrawer mDrawerLayout;

    private final ViewGroup mMainContentLayout;

    private final View mLeftDrawer;

    private final View mRightDrawer;

    private final EventBus mEventBus;

    private final ToolbarCustomView mCustomToolbarView;

    private final boolean mIsMultiPane;

    private final View mShadow;

    private final int mColorPrimary;

    private final int mColorWhite;

    /**
     * Either mToolbar or the listing toolbar. It receives title, subtitle and ad-count updates and
     * is handed to the listener as the action bar.
     */
    private Toolbar mActiveToolbar;

    private View.OnClickListener mToolBarNavigationListener;

    private ToolbarDrawerToggle mDrawerToggle;

    /**
     * Null after detach. Most operations check it and then skip their work.
     */
    private ToolbarDelegateListener mToolbarDelegateListener;

    private String mPageTitle;

    private String mPageSubTitle;

    private final Drawable mThemeUpIndicatorDrawable;

    public ToolBarDelegate(final EventBus eventBus,
                           final ToolbarDelegateListener toolbarDelegateListener,
                           final LBCDrawer drawerLayout,
                           final View leftDrawer,
                           final View rightDrawer,
                           final ViewGroup mainContentLayout,
                           final Toolbar toolBar,
                           final boolean isMultiPane,
                           final View shadow,
                           final Drawable themeUpIndicatorDrawable,
                           final Context context) {

        mEventBus = eventBus;
        mToolbarDelegateListener = toolbarDelegateListener;
        mDrawerLayout = drawerLayout;
        mLeftDrawer = leftDrawer;
        mRightDrawer = rightDrawer;
        mMainContentLayout = mainContentLayout;
        mToolbar = toolBar;
        mCustomToolbarView = new ToolbarCustomView(context);
        mIsMultiPane = isMultiPane;
        mShadow = shadow;
        mColorPrimary = ContextCompat.getColor(context, R.color.primary);
        mColorWhite = ContextCompat.getColor(context, R.color.white);
        mThemeUpIndicatorDrawable = themeUpIndicatorDrawable;
        init();

    }

    private void init() {
        mActiveToolbar = mToolbar;
        // Reads the field at click time, so after detach a navigation click does nothing.
        mToolBarNavigationListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mToolbarDelegateListener) {
                    mToolbarDelegateListener.onBackPressed();
                }
            }
        };
        initToolbar(mToolbar);
    }


    public void onEvent(ToolbarUpdateEvent event) {
        // May be null when the current content has no listing toolbar. Each handler checks it.
        final Toolbar listingToolbar = (Toolbar) mMainContentLayout.findViewById(R.id.listing_toolbar);
        // Caller codes: 1 listing, 2 listing in multi-pane or ad view otherwise, 3 ad view from a
        // deep link, 4 default. Any other code leaves the layout as it is.
        switch (event.getCaller()) {
            case 1:
                handleListing(listingToolbar);
                break;
            case 2:
                if (mIsMultiPane) {
                    handleListing(listingToolbar);
                } else {
                    handleAdView(listingToolbar);
                }
                break;
            case 3:
                handleAdViewDeepLink();
                break;
            case 4:
                handleDefaultToolbarDisplay(listingToolbar);
                break;
            default:
                break;
        }

        String title = event.getTitle();
        if (null != title) {
            // Change toolbar title
            changeToolbarTitle(title);
        }
        // Assumes a toggle already exists, which needs a listener at the time some initToolbar
        // ran.
        if (event.shouldDisplayBack()) {
            mDrawerToggle.setDrawerIndicatorEnabled(false);
        }
        // Update activity actionBar
        if (null != mToolbarDelegateListener) {
            // Re-applied after the handlers because they may have changed mActiveToolbar.
            mToolbarDelegateListener.setActionBar(mActiveToolbar);
        }
    }

    /**
     * The main toolbar is hidden even when no listing toolbar is found. In that case
     * mActiveToolbar keeps its previous value.
     */
    private void handleListing(final Toolbar listingToolbar) {
        ViewUtils.changeViewColor(mToolbar, mColorPrimary);
        ViewUtils.setViewBelow(mMainContentLayout, R.id.main_toolbar);
        ViewUtils.changeVisibility(mShadow, View.GONE);
        if (null != listingToolbar) {
            initToolbar(listingToolbar);
            ViewUtils.changeVisibility(listingToolbar, View.VISIBLE);
            mActiveToolbar = listingToolbar;
        }
        ViewUtils.changeVisibility(mToolbar, View.GONE);
    }

    private void handleAdView(final Toolbar listingToolbar) {
        mToolbar.setBackgroundResource(R.drawable.shadow_layout);
        // An anchor of 0 removes the below-toolbar rule, so the content starts under the overlaid
        // toolbar.
        ViewUtils.setViewBelow(mMainContentLayout, 0);
        ViewUtils.changeVisibility(mShadow, View.GONE);
        if (null != listingToolbar) {
            ViewUtils.changeVisibility(listingToolbar, View.GONE);
        }
        ViewUtils.changeVisibility(mToolbar, View.VISIBLE);
        initToolbar(mToolbar);
        mActiveToolbar = mToolbar;
    }

    private void handleAdViewDeepLink() {
        // Hidden but still made active and initialised, so titles and the action bar still target
        // it.
        ViewUtils.changeVisibility(mToolbar, View.GONE);
        initToolbar(mToolbar);
        mActiveToolbar = mToolbar;
    }

    private void handleDefaultToolbarDisplay(final Toolbar listingToolbar) {
        ViewUtils.changeViewColor(mToolbar, mColorPrimary);
        ViewUtils.setViewBelow(mMainContentLayout, R.id.main_toolbar);
        ViewUtils.changeVisibility(mShadow, View.VISIBLE);
        if (null != listingToolbar) {
            ViewUtils.changeVisibility(listingToolbar, View.GONE);
        }
        ViewUtils.changeVisibility(mToolbar, View.VISIBLE);
        initToolbar(mToolbar);
        mActiveToolbar = mToolbar;
    }

    public void onEvent(DisplayHomeAsUpEvent event) {
        if (null != mDrawerToggle) {
            mDrawerToggle.setDrawerIndicatorEnabled(false);
            // Swaps the drawer icon for the theme's up arrow on the current toggle.
            mDrawerToggle.setHomeAsUpIndicator(mThemeUpIndicatorDrawable);
        }
    }

    public void onEvent(ToolbarBackStateEvent event) {
        if (null != mDrawerToggle) {
            // A back state of true hides the drawer indicator, and syncState redraws the icon to
            // match.
            mDrawerToggle.setDrawerIndicatorEnabled(!event.getBackState());
            mDrawerToggle.syncState();
        }
    }

    public void onEvent(UpdateAdCountEvent event) {
        String adCount = event.getAdCount();
        // The color is applied even when the count is null. Only a non-null count reaches the
        // custom view.
        mActiveToolbar.setSubtitleTextColor(mColorWhite);
        if (null != adCount) {
            mCustomToolbarView.setAdCount(adCount);
        }
    }

    public void setDrawerEnabled(final boolean isEnabled) {
        if (null != mDrawerToggle) {
            mDrawerToggle.setDrawerEnabled(isEnabled);
        }
    }

    public Toolbar getActiveToolbar() {
        return mActiveToolbar;
    }

    /**
     * Example: "Paris/sub:12 ads" gives title "Paris" and subtitle "12 ads". With limit -1,
     * "Paris/sub:" gives an empty subtitle. Text after a second marker is dropped. A title without
     * the marker clears the shown subtitle but keeps mPageSubTitle. A null title shows the custom
     * view instead.
     */
    public void changeToolbarTitle(final String title) {
        mPageTitle = title;
        if (null != mPageTitle) {
            // The custom view is detached from any toolbar first, so a text title is never shown
            // alongside it.
            if (null != mCustomToolbarView.getParent()) {
                ((ViewGroup) mCustomToolbarView.getParent()).removeView(mCustomToolbarView);
            }
            if (null != mToolbarDelegateListener) {
                mActiveToolbar.setTitle(mPageTitle);
                if (mPageTitle.contains("/sub:")) {
                    String[] explode = mPageTitle.split("/sub:", -1);
                    mPageTitle = explode[0];
                    mPageSubTitle = explode[1];
                    mActiveToolbar.setSubtitle(mPageSubTitle);
                } else {
                    mActiveToolbar.setSubtitle(null);
                }
                mActiveToolbar.setTitle(mPageTitle);
            }
        } else {
            mActiveToolbar.setTitle(null);
            mActiveToolbar.setLogo(null);
            // The parent check stops the same view being added twice, which the framework rejects.
            if (null == mCustomToolbarView.getParent()) {
                mActiveToolbar.addView(mCustomToolbarView);
            }
        }
    }

    /**
     * Order matters: the toolbar must be the action bar before the toggle is built for it.
     */
    private void initToolbar(final Toolbar toolbar) {
        setColorAndIcon(toolbar);
        createDrawerToggle(toolbar);
    }

    private void setColorAndIcon(final Toolbar toolbar) {
        if (mToolbarDelegateListener != null) {
            toolbar.setTitleTextColor(mColorWhite);
            toolbar.setSubtitleTextColor(mColorWhite);
            mToolbarDelegateListener.setActionBar(toolbar);
            ActionBar actionBar = mToolbarDelegateListener.getSupportActionBarFromActivity();
            // Assumes the activity returns a non-null action bar right after setActionBar.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer);
        }
    }

    private void createDrawerToggle(final Toolbar toolbar) {
        if (null != mToolbarDelegateListener) {
            // Replaces any previous toggle, so later calls act only on the one for the newest
            // initialised toolbar.
            mDrawerToggle = buildDrawerToggle(toolbar);
            attachToolBarDrawerToggleListener();
            // In two-pane mode the drawer icon stays off and the up arrow shows instead.
            if (null != mToolbarDelegateListener && mToolbarDelegateListener.isTwoPaneShowing()) {
                mDrawerToggle.setDrawerIndicatorEnabled(false);
            }
            mDrawerToggle.syncState();
            // Raises the toolbar above its siblings so the drawer content does not cover it.
            toolbar.bringToFront();
        }
    }

    private ToolbarDrawerToggle buildDrawerToggle(final Toolbar toolbar) {
        return new ToolbarDrawerToggle(mToolbarDelegateListener.getActivity(),
                mDrawerLayout,
                toolbar,
                R.string.drawer_open,
                R.string.drawer_close,
                mLeftDrawer,
                mRightDrawer,
                mEventBus,
                mToolbarDelegateListener);
    }

    private void attachToolBarDrawerToggleListener() {
        if (null != mDrawerToggle) {
            mDrawerToggle.setToolbarNavigationClickListener(mToolBarNavigationListener);
            mDrawerLayout.setDrawerListener(mDrawerToggle);
            mDrawerToggle.attach(mToolbarDelegateListener);
        }
    }

    private void detachToolBarDrawerToggleListener() {
        if (null != mDrawerToggle) {
            mDrawerToggle.setToolbarNavigationClickListener(null);
            mDrawerLayout.setDrawerListener(null);
            // The toggle itself is released from the listener it was given in attach.
            mDrawerToggle.detach();
        }
    }

    /**
     * Only rewires an existing toggle. If none was created, because no listener was present
     * earlier, this sets the listener only.
     */
    public void attach(final ToolbarDelegateListener toolbarDelegateListener) {
        mToolbarDelegateListener = toolbarDelegateListener;
        attachToolBarDrawerToggleListener();
    }

    public void detach() {
        mToolbarDelegateListener = null;
        detachToolBarDrawerToggleListener();
    }

    public void syncDrawerToggle() {
        if (null != mDrawerToggle) {
            mDrawerToggle.syncState();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (null != mDrawerToggle) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    /**
     * The same keys are read back in onRestoreInstanceState.
     */
    public void onSaveInstanceState(final Bundle outState) {
        outState.putString("error_title_id", mPageTitle);
        outState.putString("error_subtitle_id", mPageSubTitle);
    }

    public boolean isOptionItemClickHandled(final MenuItem item) {
        // Short-circuits: while the back arrow is shown the toggle never sees the item, so the
        // caller treats home as back.
        return mDrawerToggle.isDrawerIndicatorEnabled() && mDrawerToggle.onOptionsItemSelected(item);
    }

    public String getPageTitle() {
        return mPageTitle;
    }

    public String getPageSubTitle() {
        return mPageSubTitle;
    }

    /**
     * Only restores the fields. The toolbar is not updated until a title is applied again.
     */
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        mPageTitle = savedInstanceState.getString("error_title_id");
        mPageSubTitle = savedInstanceState.getString("error_subtitle_id");
    }

}
