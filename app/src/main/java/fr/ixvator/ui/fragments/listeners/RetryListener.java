package fr.ixvator.ui.fragments.listeners;

/**
 * A simple callback interface interact between a fragment and the current displayed fragment
 */
public interface RetryListener {

    /**
     * A simple callback method to retry the current action
     */
    void onRetry();

}
