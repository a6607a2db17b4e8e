package fr.ixvator.entities.event;

/**
 * Event to request ads number retrieval
 */
public class GetAdsNumberEvent {

    /**
     * No fields, so the event type alone carries the request.
     */
    public GetAdsNumberEvent() {
        // Empty constructor
    }
}
