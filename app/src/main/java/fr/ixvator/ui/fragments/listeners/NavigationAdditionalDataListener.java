package fr.ixvator.ui.fragments.listeners;

import fr.ixvator.ui.adapters.Section;

/**
 * This interface enables to sent additional data to fragment
 */
public interface NavigationAdditionalDataListener {

    /**
     * Sends a data string along with the target section.
     */
    void onDataSent(final Section section, final String data);

}
