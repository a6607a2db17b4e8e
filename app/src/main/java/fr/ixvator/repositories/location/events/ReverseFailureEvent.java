/*
 * Reports a failed reverse lookup for a request. Alongside the request id stored by RequestEvent,
 * it carries an error category, a message and a string-keyed error map. All three fields are final
 * with getters only, and toString omits the request id.
 */
package fr.ixvator.repositories.location.events;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.event.RequestEvent;

import java.util.Map;

public class ReverseFailureEvent extends RequestEvent {

    private final ErrorType mErrorType;
    private final String mMessage;
    /**
     * Stored by reference, so later changes to the caller's map stay visible through getErrorsMap.
     */
    private final Map<String, String> mErrorsMap;


    public ReverseFailureEvent(String requestId, ErrorType errorType, String message, Map<String, String> errorsMap) {
        super(requestId);
        this.mErrorType = errorType;
        this.mMessage = message;
        this.mErrorsMap = errorsMap;
    }


    public ErrorType getErrorType() {
        return mErrorType;
    }


    public String getMessage() {
        return mMessage;
    }


    public Map<String, String> getErrorsMap() {
        return mErrorsMap;
    }


    @Override
    public String toString() {
        return "ReverseFailureEvent{" +
                "mErrorType=" + mErrorType +
                ", mMessage='" + mMessage + '\'' +
                ", mErrorsMap=" + mErrorsMap +
                '}';
    }
}
