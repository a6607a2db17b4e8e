package fr.ixvator.ui.fragments.listeners;

/**
 * Host callback for the retry button of the error fragment.
 */
public interface ErrorFragmentListener {
    /**
     * called when user press retry button in error fragment
     *
     * @param entityforRetryfetch An Inner Uri for a future Entity
     */
    void onRetry(String entityforRetryfetch);
}
