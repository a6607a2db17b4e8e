/*
 * Navigation controller for the single-pane layout, where isMultiPane answers false. On rotation,
 * handleOrientationChange saves the state of the fragments found in the full-screen, ad detail and
 * popup containers and removes them. It then re-adds fresh instances into fragment_container: the
 * ad detail first, any saved popups above it, and a captured error or map fragment on top.
 * Activity access, popup saving and setFragment come from AbstractNavigationController.
 */
package fr.ixvator.ui.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import fr.ixvator.R;
import fr.ixvator.entities.PopupFragmentDescriptor;
import fr.ixvator.ui.activities.MainActivity;
import fr.ixvator.ui.fragments.ErrorFragment;
import fr.ixvator.ui.fragments.LoadingFragment;
import fr.ixvator.ui.fragments.MapFragment;

import java.util.List;

public class DefaultNavigationController extends AbstractNavigationController {

    /**
     * Passes the activity and saved state to the base class; this class adds no fields of its own.
     */
    public DefaultNavigationController(MainActivity mainActivity, Bundle savedInstanceState) {
        super(mainActivity, savedInstanceState);
    }

    @Override
    public boolean isMultiPane() {
        return false;
    }

    @Override
    public void handleOrientationChange() {
        // If the activity is gone by the time rotation is handled, nothing is done.
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            Fragment topFragment = fragmentManager.findFragmentById(R.id.layout_full);
            Fragment adDetail = fragmentManager.findFragmentById(R.id.ad_detail_single);
            Fragment adDetailInsideLayoutFull = fragmentManager.findFragmentById(R.id.layout_popup);
            ErrorFragment errorFragment = null;
            MapFragment mapFragment = null;
            // State is saved before callSuperBackPressed pops the fragment, because
            // FragmentManager can only save the state of a fragment it still holds. Any top
            // fragment that is not an ErrorFragment is recreated as a MapFragment that carries the
            // saved state.
            if (topFragment != null) {
                if (topFragment instanceof ErrorFragment) {
                    errorFragment = new ErrorFragment();
                    errorFragment.setInitialSavedState(fragmentManager.saveFragmentInstanceState(topFragment));
                    mainActivity.callSuperBackPressed();
                } else {
                    mapFragment = new MapFragment();
                    mapFragment.setInitialSavedState(fragmentManager.saveFragmentInstanceState(topFragment));
                    mainActivity.callSuperBackPressed();
                }
            }

            //If there were a pop up shown, we will re create it in order to be sure that it is pasted in front of the back stack stack
            //it will be the only one shown in the layout full until the rotation end.
            if (adDetailInsideLayoutFull != null) {
                // A loading fragment in the popup container is dismissed up to its tag before the
                // remaining popups are dismissed and saved.
                if (adDetailInsideLayoutFull instanceof LoadingFragment) {
                    //We remove the loading fragment
                    mainActivity.onDismissFragmentUntilTagFoundRequested("loading_fragment", true);
                }

                // newInstance needs an accessible no-argument constructor on each fragment class.
                // If it throws, the stack trace is printed and the rest of this block is skipped.
                try {
                    List<PopupFragmentDescriptor> topFragmentList = dismissAndSavePopupFragments(fragmentManager);
                    if (adDetail != null) {
                        Fragment fragmentUnderAdDetail = fragmentManager.findFragmentById(R.id.fragment_container);
                        // Calling getClass here requires a fragment in fragment_container whenever
                        // an ad detail is shown.
                        Fragment freshFragment = fragmentUnderAdDetail.getClass().newInstance();
                        freshFragment.setInitialSavedState(fragmentManager.saveFragmentInstanceState(fragmentUnderAdDetail));
                        // The ad detail is rebuilt as a new instance of its own class that holds
                        // the saved state. The activity then dismisses fragments up to the
                        // "ad_detail" tag, and the fresh copy is pushed back under that same back
                        // stack name.
                        Fragment freshNews = adDetail.getClass().newInstance();
                        freshNews.setInitialSavedState(fragmentManager.saveFragmentInstanceState(adDetail));

                        mainActivity.setDrawerEnabled(false);
                        mainActivity.onDismissFragmentUntilTagFoundRequested("ad_detail", true);

                        setFragment(freshNews, R.id.fragment_container, "ad_detail", "fragment_tag_ad_detail", true, false);
                    }

                    // The drawer is disabled whether or not an ad detail was restored.
                    mainActivity.setDrawerEnabled(false);

                    //Add the fresh fragments
                    if (!topFragmentList.isEmpty()) {
                        // Saved popups are re-added in list order, each with its own back stack
                        // name and tag, so the last descriptor ends up on top.
                        for (PopupFragmentDescriptor descriptor : topFragmentList) {
                            setFragment(descriptor.getFragment(), R.id.fragment_container, descriptor.getBackStackName(), descriptor.getFragmentTag(), true, false);
                        }
                    }

                    // The error or map fragment is added last, so it lands above the ad detail and
                    // popups; the map fragment gets no back stack name or tag.
                    if (errorFragment != null) {
                        setFragment(errorFragment, R.id.fragment_container, "error_fragment", "fragment_tag_error_fragment", true, false);
                    } else {
                        if (mapFragment != null) {
                            setFragment(mapFragment, R.id.fragment_container, null, null, true, false);
                        }
                    }
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } else {
                // With no popup, only the ad detail is rebuilt, using the same save, dismiss and
                // re-add sequence. The drawer is disabled after the ad detail is set.
                if (adDetail != null) {
                    try {
                        Fragment freshNews = adDetail.getClass().newInstance();
                        freshNews.setInitialSavedState(fragmentManager.saveFragmentInstanceState(adDetail));
                        mainActivity.onDismissFragmentUntilTagFoundRequested("ad_detail", true);

                        setFragment(freshNews, R.id.fragment_container, "ad_detail", "fragment_tag_ad_detail", true, false);
                        mainActivity.setDrawerEnabled(false);
                        // The error or map fragment is re-added on top of the ad detail.
                        if (errorFragment != null) {
                            setFragment(errorFragment, R.id.fragment_container, "error_fragment", "fragment_tag_error_fragment", true, false);
                        } else if (mapFragment != null) {
                            setFragment(mapFragment, R.id.fragment_container, null, null, true, false);
                        }

                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Reports layout_popup, the same container handleOrientationChange reads for popups, as the ad
     * detail child's container before rotation.
     */
    @Override
    protected int getAdDetailChildLayoutIdBeforeOrientationChange() {
        return  R.id.layout_popup;
    }
}
