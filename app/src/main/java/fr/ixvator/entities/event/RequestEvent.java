package fr.ixvator.entities.event;

/**
 * This class is an Event implementation linked to a request. Its purpose is to be subclassed and keep a request id in
 * it to filter events coming from different requests of the same type
 */

public class RequestEvent {

    /**
     * Protected so subclasses can read the id directly; it is mutable through setRequestID.
     */
    protected String mRequestID;

    /**
     * Listeners compare this id to tell apart events from concurrent requests of the same type.
     */
    public RequestEvent(final String requestId) {
        mRequestID = requestId;
    }

    public String getRequestID() {
        return mRequestID;
    }

    public void setRequestID(final String requestId) {
        mRequestID = requestId;
    }

    @Override
    public String toString() {
        return "RequestEvent{" +
                "mRequestID='" + mRequestID + '\'' +
                '}';
    }
}
