package fr.ixvator.ui.fragments.listeners;

/**
 * Host callback when a fragment reports its checked features.
 */
public interface FeaturesSelectionListener {

    /**
     * called when retrieving the checked mode item in a fragment
     */
    public void onCheckFeatures();

}
