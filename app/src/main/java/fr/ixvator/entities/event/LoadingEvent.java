package fr.ixvator.entities.event;

/**
 * Event fired when a request begins or ends, to manage loading view
 */
public class LoadingEvent extends RequestEvent {

    private boolean mIsLoading;

    /**
     * The same request id is used for the start and end events, with the flag telling which one.
     */
    public LoadingEvent(String pRequestID, boolean pIsLoading) {
        super(pRequestID);
        mIsLoading = pIsLoading;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    @Override
    public String toString() {
        return "LoadingEvent{" +
                "mIsLoading=" + mIsLoading +
                '}';
    }
}
