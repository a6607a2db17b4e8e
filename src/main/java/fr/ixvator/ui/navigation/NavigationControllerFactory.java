package fr.ixvator.ui.navigation;

import android.os.Bundle;

import fr.ixvator.ui.activities.MainActivity;
import fr.ixvator.util.Preconditions;

/**
 * Static factory only; the private constructor throws to prevent instantiation.
 */
public class NavigationControllerFactory {

    private NavigationControllerFactory() {
        throw new UnsupportedOperationException();
    }

    /**
     * Creates and initialize a NavigationController based on the pane mode
     *
     * @param mainActivity                  the activity
     * @param isMultiPaneContent            true if the content is shown in multi pane mode
     * @param savedInstanceState            the saved instance state
     * @return {@link AbstractNavigationController} depending on the pane mode
     */
    public static NavigationController createInstance(MainActivity mainActivity, boolean isMultiPaneContent, Bundle savedInstanceState) {
        // Fails fast on a null activity, which both controller constructors receive.
        Preconditions.checkNotNull(mainActivity, "Activity cannot be null at this stage.");
        // Multi-pane content gets a WideNavigationController, everything else the single-pane
        // DefaultNavigationController.
        return isMultiPaneContent ? new WideNavigationController(mainActivity, savedInstanceState)
                : new DefaultNavigationController(mainActivity, savedInstanceState);
    }
}
