/*
 * A request's failure travels as an error type, a message and a map of errors, tied to its request
 * id through RequestEvent. Subclasses reuse this constructor to add error kinds without new data.
 */
package fr.ixvator.entities.event;

import fr.ixvator.common.entities.legacy.ErrorType;

import java.util.Map;

/**
 * Event carrying the error of a request
 */
public class ErrorEvent extends RequestEvent {

    private ErrorType mErrorType;
    private String mMessage;
    private Map<String, String> mErrorsMap;

    public ErrorEvent(String pRequestId, ErrorType pErrorType, String pMessage,
                      Map<String, String> pErrorsMap) {
        super(pRequestId);
        mErrorType = pErrorType;
        mMessage = pMessage;
        // The map reference is stored as given, so later changes by the caller show through
        // getErrorsMap.
        mErrorsMap = pErrorsMap;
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
        // The output lists only the error fields, not the inherited request id.
        return "ErrorEvent{" +
                "mErrorType=" + mErrorType +
                ", mMessage='" + mMessage + '\'' +
                ", mErrorsMap=" + mErrorsMap +
                '}';
    }
}
