/*
 * Collects (view, transition name) pairs from one activity and turns them into scene-transition
 * launch options. Callers chain the include and add methods in any order and call build at the
 * end. The status and navigation bar backgrounds are paired under the platform's reserved
 * transition names so they join the shared-element animation, on Lollipop and above only.
 */
package fr.ixvator.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Build the element present on the {@link Activity} on screen to pair them when the starting transition
 */
public class ActivityTransitionBuilder {
    private final Activity mActivity;
    /**
     * Grows with each accepted call and is read by build, which passes the pairs on in the order
     * they were added.
     */
    private List<Pair<View, String>> pairList;

    public ActivityTransitionBuilder(@NonNull final Activity activity) {
        pairList = new ArrayList<>();
        mActivity = activity;
    }

    @NonNull
    public ActivityTransitionBuilder includeStatusBar() {
        // SystemBar not available to be mapped before LOLLIPOP
        if (SystemUtils.hasLollipopAndAbove()) {
            final View statusBar = mActivity.findViewById(android.R.id.statusBarBackground);
            // The bar background view may be absent, so null is skipped, and a repeated call adds
            // nothing once CollectionUtils finds the view already listed.
            if (statusBar != null && !CollectionUtils.contains(pairList, statusBar)) {
                pairList.add(Pair.create(statusBar, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME));
            }
        }
        return this;
    }

    @NonNull
    public ActivityTransitionBuilder includeNavigationBar() {
        // SystemBar not available to be mapped before LOLLIPOP
        if (SystemUtils.hasLollipopAndAbove()) {
            final View navigationView = mActivity.findViewById(android.R.id.navigationBarBackground);
            if (navigationView != null && !CollectionUtils.contains(pairList, navigationView)) {
                pairList.add(Pair.create(navigationView, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME));
            }
        }
        return this;
    }

    @NonNull
    public ActivityTransitionBuilder addSharedElement(@NonNull final String transitionName, @Nullable final View element) {
        // A null view is skipped without error; no duplicate check is made here.
        if (element != null) {
            pairList.add(Pair.create(element, transitionName));
        }
        return this;
    }

    @NonNull
    public ActivityOptionsCompat build() {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(
                mActivity,
                pairList.toArray(new Pair[pairList.size()])
        );
    }
}
