package fr.ixvator.repositories.ad.events;

import fr.ixvator.common.entities.legacy.ErrorType;

import java.util.Map;

/**
 * Failure event for ad removal. Unlike the load events, it has no request ID and its fields stay
 * mutable through setters.
 */
public class RemoveAccountAdByIdFailureEvent {
    private ErrorType mErrorType;
    private String mMessage;
    private Map<String, String> mErrorsMap;

    /**
     * Instantiates a new Remove account ad by id failure event.
     *
     * @param pErrorType   the error type
     * @param pMessage     the message
     * @param pErrorsMap   the errors map
     */
    public RemoveAccountAdByIdFailureEvent(ErrorType pErrorType, String pMessage, Map<String, String> pErrorsMap) {
        // Fields are stored as given; no null check or copy is made.
        mErrorType = pErrorType;
        mMessage = pMessage;
        mErrorsMap = pErrorsMap;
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
     * Sets error type.
     *
     * @param pErrorType the p error type
     */
    public void setErrorType(ErrorType pErrorType) {
        mErrorType = pErrorType;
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
     * Sets message.
     *
     * @param pMessage the p message
     */
    public void setMessage(String pMessage) {
        mMessage = pMessage;
    }

    /**
     * Gets errors map.
     *
     * @return the errors map
     */
    public Map<String, String> getErrorsMap() {
        // Returns the stored map itself, so changes made by callers are seen by the event.
        return mErrorsMap;
    }

    /**
     * Sets errors map.
     *
     * @param pErrorsMap the p errors map
     */
    public void setErrorsMap(Map<String, String> pErrorsMap) {
        mErrorsMap = pErrorsMap;
    }


    @Override
    public String toString() {
        // The label here is RemoveAdByIdFailureEvent, not this class's own name.
        return "RemoveAdByIdFailureEvent{" +
                "mErrorType=" + mErrorType +
                ", mMessage='" + mMessage + '\'' +
                ", mErrorsMap=" + mErrorsMap +
                '}';
    }
}
