/*
 * Reports a failed reverse shape request with the same fields as the reverse failure event: an
 * error category, a message and a string-keyed error map, plus the request id kept by
 * RequestEvent. The fields are final, set once in the constructor and exposed through getters
 * only.
 */
package fr.ixvator.repositories.location.events;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.event.RequestEvent;

import java.util.Map;

public class ReverseShapeFailureEvent extends RequestEvent {
    private final ErrorType mErrorType;
    private final String mMessage;
    /**
     * Kept as passed; no copy is taken.
     */
    private final Map<String, String> mErrorsMap;


    public ReverseShapeFailureEvent(String requestId, ErrorType errorType, String message, Map<String, String> errorsMap) {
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
        return "ReverseShapeFailureEvent{" +
                "mErrorType=" + mErrorType +
                ", mMessage='" + mMessage + '\'' +
                ", mErrorsMap=" + mErrorsMap +
                '}';
    }
}
