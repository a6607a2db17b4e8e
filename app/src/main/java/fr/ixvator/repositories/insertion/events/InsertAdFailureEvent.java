/*
 * Carries the outcome of a failed ad insertion: an error category, a message and a string-keyed
 * map of error entries. The constructor stores all three as given, and public setters let any
 * holder replace each of them afterwards. Because one instance can be shared between receivers, a
 * change made through a setter by one receiver is seen by the others.
 */
package fr.ixvator.repositories.insertion.events;

import fr.ixvator.common.entities.legacy.ErrorType;

import java.util.Map;

public class InsertAdFailureEvent {
    private ErrorType mErrorType;
    private String mMessage;
    /**
     * The map is kept by reference, not copied, so changes to the caller's map or to the one
     * returned by getErrorsMap show up here.
     */
    private Map<String, String> mErrorsMap;


    public InsertAdFailureEvent(ErrorType errorType, String message, Map<String, String> errorsMap) {
        this.mErrorType = errorType;
        this.mMessage = message;
        this.mErrorsMap = errorsMap;
    }


    public ErrorType getErrorType() {
        return mErrorType;
    }


    public void setErrorType(ErrorType errorType) {
        this.mErrorType = errorType;
    }


    public String getMessage() {
        return mMessage;
    }


    public void setMessage(String message) {
        this.mMessage = message;
    }


    public Map<String, String> getErrorsMap() {
        return mErrorsMap;
    }


    public void setErrorsMap(Map<String, String> errorsMap) {
        this.mErrorsMap = errorsMap;
    }


    @Override
    public String toString() {
        return "InsertAdFailureEvent{" +
                "mErrorType=" + mErrorType +
                ", mMessage='" + mMessage + '\'' +
                ", mErrorsMap=" + mErrorsMap +
                '}';
    }
}
