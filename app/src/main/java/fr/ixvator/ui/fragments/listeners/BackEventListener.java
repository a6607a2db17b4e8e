package fr.ixvator.ui.fragments.listeners;

/**
 * Listener for the back button pressed event
 * 
 */
public interface BackEventListener {
    /**
     * Method to call when the back button is pressed
     * @return true if the fragment consumed the event, false otherwise
     */
    boolean onBackPressed();
}
