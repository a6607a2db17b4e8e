package fr.ixvator.repositories.ad.events;

import androidx.annotation.Nullable;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.event.RequestEvent;

import java.util.Map;

/**
 * Posted when loading an ad's state fails. It carries the request ID so that listeners can match
 * it to the request they issued.
 */
public class LoadAdStateFailureEvent extends RequestEvent {

    private final ErrorType mErrorType;
    private final String mMessage;
    private final Map<String, String> mErrorsMap;
    private final int mLoadAction;
    private final String mLink;

    /**
     * Instantiates a new Load ad state failure event.
     *
     * @param requestID    the request id
     * @param pErrorType   the error type
     * @param pMessage     the message
     * @param pErrorsMap   the errors map
     * @param mLodAction   the load action
     * @param mLink        the web link
     */
    public LoadAdStateFailureEvent(final String requestID, final ErrorType pErrorType, final String pMessage, final Map<String, String> pErrorsMap, final int mLodAction, @Nullable final String mLink) {
        // The ID is stored by RequestEvent so listeners can filter events by request.
        super(requestID);
        // The load action is passed through unchanged, so listeners can tell which action failed.
        mLoadAction = mLodAction;
        mErrorType = pErrorType;
        mMessage = pMessage;
        mErrorsMap = pErrorsMap;
        // The link may be null.
        this.mLink = mLink;
    }

    /**
     * Gets error type.
     *
     * @return the error type
     */
    public ErrorType getErrorType() {
        return mErrorType;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * Gets errors map.
     *
     * @return the errors map
     */
    public Map<String, String> getErrorsMap() {
        // Returns the map passed in, not a copy.
        return mErrorsMap;
    }

    /**
     * Gets loading Action.
     *
     * @return the loading Action
     */
    public int getLoadAction() {
        return mLoadAction;
    }

    /**
     * Gets link.
     *
     * @return the link
     */
    public String getLink() {
        return mLink;
    }

    @Override
    public String toString() {
        // Prints the message and link in full.
        return "LoadAdStateFailureEvent{" +
                "mErrorType=" + mErrorType +
                ", mMessage='" + mMessage + '\'' +
                ", mErrorsMap=" + mErrorsMap +
                ", mLoadAction=" + mLoadAction +
                ", mLink=" + mLink +
                '}';
    }
}
