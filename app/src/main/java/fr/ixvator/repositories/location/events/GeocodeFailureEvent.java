/*
 * Reports a failed geocode request. The request id goes to RequestEvent, and the event keeps an
 * error category, a message and a string-keyed error map. The fields are final and have only
 * getters, and toString lists the three error fields but not the request id.
 */
package fr.ixvator.repositories.location.events;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.event.RequestEvent;

import java.util.Map;

public class GeocodeFailureEvent extends RequestEvent {

    private final ErrorType mErrorType;
    private final String mMessage;
    /**
     * The map is kept as passed, not copied.
     */
    private final Map<String, String> mErrorsMap;


    public GeocodeFailureEvent(String requestId, ErrorType errorType, String message, Map<String, String> errorsMap) {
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
        return "GeocodeFailureEvent{" +
                "mErrorType=" + mErrorType +
                ", mMessage='" + mMessage + '\'' +
                ", mErrorsMap=" + mErrorsMap +
                '}';
    }
}
