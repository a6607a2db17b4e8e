/*
 * Reports a failed picture upload, tagged with a request id that is passed up to RequestEvent,
 * together with an error category, a message and a string-keyed error map. All fields are final
 * and set only in the constructor. Unlike the insertion failure event, it offers getters but no
 * setters.
 */
package fr.ixvator.repositories.insertion.events;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.event.RequestEvent;

import java.util.Map;

public class UploadPictureFailureEvent extends RequestEvent {
    private final ErrorType mErrorType;
    private final String mMessage;
    /**
     * Final fixes only the reference; the map itself is stored as passed and its contents can
     * still change.
     */
    private final Map<String, String> mErrorsMap;

    public UploadPictureFailureEvent(String requestId, ErrorType errorType, String message, Map<String, String> errorsMap) {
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
        return "UploadPictureFailureEvent{" +
                "mErrorType=" + mErrorType +
                ", mMessage='" + mMessage + '\'' +
                ", mErrorsMap=" + mErrorsMap +
                '}';
    }
}
