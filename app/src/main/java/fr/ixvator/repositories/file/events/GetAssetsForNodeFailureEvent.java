package fr.ixvator.repositories.file.events;

/**
 * Event to catch when an error occurred while getting assets for node url.
 */

public class GetAssetsForNodeFailureEvent {

    /**
     * Constructor without input parameters.
     */
    public GetAssetsForNodeFailureEvent() {

    }
}
