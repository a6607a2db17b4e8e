package fr.ixvator.ui.activities;

import fr.ixvator.ui.navigation.NavigationController;

/**
 * Gives access to the {@link NavigationController} of the main screen.
 */
public interface MainContext {

    /**
     * Returns the controller that drives navigation on the main screen.
     */
    NavigationController getNavigationController();
}
