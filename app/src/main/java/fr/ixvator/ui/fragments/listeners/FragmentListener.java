package fr.ixvator.ui.fragments.listeners;

import fr.ixvator.common.entities.legacy.ErrorType;

import java.util.Map;

/**
 * A simple callback interface to notify that an error has occurred from the fragment.
 */
public interface FragmentListener {

    /**
     * Simple callback call when an error has occurred from a fragment
     *
     * @param errorType the error type
     * @param errorDataCode the error data code (may be empty)
     * @param errorDataHolder the triggered error data objects (may be null)
     */
    void onError(final ErrorType errorType, final String errorDataCode, final Map<String, String> errorDataHolder);

    /**
     * @return True if the current config is in multipane, false otherwise
     */
    boolean isMultiPane();
}
