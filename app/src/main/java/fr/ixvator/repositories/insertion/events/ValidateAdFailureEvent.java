/*
 * Carries the outcome of a failed ad validation, with the same shape as the insertion failure
 * event: an error category, a message and a string-keyed error map. The constructor stores each
 * argument as given, and setters let holders replace any of them later. Receivers that share one
 * instance therefore see each other's changes.
 */
package fr.ixvator.repositories.insertion.events;

import fr.ixvator.common.entities.legacy.ErrorType;

import java.util.Map;

public class ValidateAdFailureEvent {
    private ErrorType mErrorType;
    private String mMessage;
    /**
     * Stored by reference; no defensive copy is made.
     */
    private Map<String, String> mErrorsMap;


    public ValidateAdFailureEvent(ErrorType errorType, String message, Map<String, String> errorsMap) {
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
        return "ValidateAdFailureEvent{" +
                "mErrorType=" + mErrorType +
                ", mMessage='" + mMessage + '\'' +
                ", mErrorsMap=" + mErrorsMap +
                '}';
    }
}
