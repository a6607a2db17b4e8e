/*
 * Extends ActionBarDrawerToggle to pass drawer open and close events to a listener and to the
 * event bus, and to keep lock modes in step with the drawer that is showing. Each open or close
 * posts a DrawerEvent with left and right open flags. Opening the right drawer disables the toggle
 * and locks the left drawer closed. Closing re-enables the toggle only when the right drawer is
 * closed and the listener reports no fragment in the left drawer slot. onDrawerSlide records which
 * drawer is moving, so onDrawerStateChanged can lock or unlock the right drawer once motion stops.
 */
package fr.ixvator.delegates.toolbar;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import de.greenrobot.event.EventBus;

import fr.ixvator.R;
import fr.ixvator.entities.event.DrawerEvent;
import fr.ixvator.ui.views.LBCDrawer;

/**
 * Drawer toggle for toolbar
 * This class keep also the drawer lock state according to the displayed fragment.
 */
public class ToolbarDrawerToggle extends ActionBarDrawerToggle {

    private EventBus mEventBus;

    private LBCDrawer mDrawerLayout;

    private View mLeftDrawer;

    private View mRightDrawer;

    private ToolbarDelegateListener mToolbarDelegateListener;

    private boolean mIsRightDrawer;

    public ToolbarDrawerToggle(Activity activity, LBCDrawer drawerLayout, Toolbar toolbar, int openDrawerContentDescRes,
                               int closeDrawerContentDescRes, View leftDrawer, View rightDrawer, EventBus eventBus,
                               ToolbarDelegateListener toolbarDelegateListener) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        mEventBus = eventBus;
        mDrawerLayout = drawerLayout;
        mLeftDrawer = leftDrawer;
        mRightDrawer = rightDrawer;
        mEventBus = eventBus;
        mToolbarDelegateListener = toolbarDelegateListener;
    }

    @Override
    public void onDrawerClosed(View view) {
        if (mToolbarDelegateListener != null) {
            mToolbarDelegateListener.onDrawerClosed();
        }

        boolean isLeftOpen = mDrawerLayout.isDrawerOpen(mLeftDrawer);
        boolean isRightOpen = mDrawerLayout.isDrawerOpen(mRightDrawer);

        mEventBus.post(new DrawerEvent(isLeftOpen, isRightOpen));

        // When the listener has been cleared by detach, this branch is skipped, so a toggle
        // disabled by opening the right drawer is not re-enabled here.
        if (!isRightOpen && mToolbarDelegateListener != null &&
            mToolbarDelegateListener.isFragmentNull(R.id.drawer_left)) {
            setDrawerEnabled(true);
        }
    }

    @Override
    public void onDrawerOpened(View view) {
        if (mToolbarDelegateListener != null) {
            mToolbarDelegateListener.onDrawerOpened();
        }

        // The flags come from the view that opened rather than from querying the layout, so the
        // event marks only the drawer just opened as open.
        mEventBus.post(new DrawerEvent(view.equals(mLeftDrawer), view.equals(mRightDrawer)));

        if (view.equals(mRightDrawer)) {
            setDrawerEnabled(false);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // notify the drawerLayout the drawer state changed
        mDrawerLayout.drawerStateHasChanged(true);

        // once idle, lock the right drawer if it is open, unlock it otherwise
        if (newState == DrawerLayout.STATE_IDLE) {
            // mIsRightDrawer holds the result of the latest onDrawerSlide; if no slide has
            // happened yet, it is false and the right drawer's lock is left as it is.
            if (mIsRightDrawer) {
                if (mDrawerLayout.isDrawerOpen(mRightDrawer)) {
                    mDrawerLayout.lockRightDrawer();
                } else {
                    mDrawerLayout.unlockRightDrawer();
                }
            }
        }

        super.onDrawerStateChanged(newState);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        mIsRightDrawer = drawerView.equals(mRightDrawer);
    }

    /**
     * manage toggle and drawer lockmode
     *
     * @param enable enable
     */
    public void setDrawerEnabled(boolean enable) {
        // Only the left drawer's lock mode changes here; syncState runs last so the toolbar icon
        // matches the new indicator setting.
        setDrawerIndicatorEnabled(enable);
        mDrawerLayout.setDrawerLockMode(enable ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                                        mLeftDrawer);
        syncState();
    }

    public void attach(ToolbarDelegateListener toolbarDelegateListener) {
        mToolbarDelegateListener = toolbarDelegateListener;
    }

    public void detach() {
        mToolbarDelegateListener = null;
    }
}
