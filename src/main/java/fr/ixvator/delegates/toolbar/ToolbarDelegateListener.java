package fr.ixvator.delegates.toolbar;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

/**
 * Listener dedicated to {@link fr.ixvator.delegates.toolbar.ToolBarDelegate}.
 */
public interface ToolbarDelegateListener {

    /**
     * Called when {@link fr.ixvator.ui.views.CompatDrawer} open event is triggered.
     */
    void onDrawerOpened();

    /**
     * Called when {@link fr.ixvator.ui.views.CompatDrawer} close event is triggered.
     */
    void onDrawerClosed();

    /**
     * Called when BACK button on ToolBar is touched.
     */
    void onBackPressed();

    /**
     * Checks if the Fragment in the given container is null.
     *
     * @param containerViewId Id of the container view.
     * @return true if null, false otherwise.
     */
    boolean isFragmentNull(int containerViewId);

    /**
     * Gets current Activity.
     *
     * @return the current {@link android.app.Activity}.
     */
    Activity getActivity();

    /**
     * Gets the ActionBar from Activity.
     *
     * @return the {@link android.support.v7.app.ActionBar}.
     */
    ActionBar getSupportActionBarFromActivity();

    /**
     * Sets the ActionBar on Activity.
     *
     * @param actionBar the ActionBar to set.
     */
    void setActionBar(Toolbar actionBar);

    /**
     * Checks is the second pane is visible.
     *
     * @return true if it is, false otherwise.
     */
    boolean isTwoPaneShowing();

}
