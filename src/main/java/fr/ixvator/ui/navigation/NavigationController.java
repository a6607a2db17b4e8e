package fr.ixvator.ui.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import fr.ixvator.ui.adapters.Section;
import fr.ixvator.ui.navigation.utils.LBCHistoryManager;

public interface NavigationController {
    /**
     * Checks if application opens with link. If so, manage any action considering this.
     *
     * @param intent the intent the application was opened with
     * @return true if one action needs to be done. False otherwise.
     */
    boolean checkForDeepLink(Intent intent);

    /**
     * Go back in the app navigation
     */
    void goBack();

    /**
     * Handle orientation change depending on what is displayed
     */
    void handleOrientationChange();

    /**
     * @return an instance of the LBCHistoryManager
     */
    LBCHistoryManager getLBCHistoryManager();

    /**
     * @return true if the activity is currently in multi pane mode, false otherwise
     */
    boolean isMultiPane();

    boolean isPopupShowing();

    boolean isLoading();

    void onNavigate(Section section, Bundle args);

    void setPopupShowing(boolean popupShowing);

    void setIsLoading(boolean isLoading);

    void onContextDestroyed();

    Bundle onContextSavedInstanceState(Bundle outState);

     /**
      * The animate and isSupport flags are passed as true and false by the single-pane controller.
      */
     void setFragment(Fragment f, int layout, String backstackTag, String fragmentTag, boolean animate, boolean isSupport);

    void dispose();
}
