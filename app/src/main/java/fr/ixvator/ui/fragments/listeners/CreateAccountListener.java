package fr.ixvator.ui.fragments.listeners;

/**
 * This listener would be for an on show create account action
 */
public interface CreateAccountListener {

    /**
     * Called to open account creation, given an exception identifier.
     */
    void onShowCreateAccountPage(final String exceptionIdentifier);
}
