package fr.ixvator.usecases.renvelio.events;

/**
 * Event posted when the current user could not be authenticated for a saved ads request.
 */

public class RenveLioAuthenticationFailedEvent {

    /**
     * Carries no data, so listeners cannot tell which request or fragment failed.
     */
    public RenveLioAuthenticationFailedEvent() {
    }
}
