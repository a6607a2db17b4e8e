package fr.ixvator.entities.event;

/**
 * Carries only the request id, so listeners can match it to their own request.
 */
public class Base64AbortedEvent extends RequestEvent{

    public Base64AbortedEvent(final String requestId) {
        super(requestId);
    }
}
