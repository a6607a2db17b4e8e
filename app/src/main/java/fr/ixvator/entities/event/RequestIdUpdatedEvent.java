package fr.ixvator.entities.event;

/**
 * Event fired to notify that mCurrentRequestID has been updated before taking new value
 */
public class RequestIdUpdatedEvent extends RequestEvent {

    private Class<?> mCallingClass;

    /**
     * The calling class lets receivers tell which component replaced its request id.
     */
    public RequestIdUpdatedEvent(String pCurrentRequestID, Class<?> pCallingClass) {
        super(pCurrentRequestID);
        mCallingClass = pCallingClass;
    }

    public Class<?> getCallingClass() {
        return mCallingClass;
    }

    @Override
    public String toString() {
        return "RequestIdUpdatedEvent{" +
                "mCallingClass=" + mCallingClass +
                '}';
    }
}
