package fr.ixvator.exceptions;

import fr.ixvator.common.entities.legacy.ErrorType;

import java.util.Map;

/**
 * An error of the legacy request layer: its kind (ErrorType), its message and, for a form error,
 * the message of each field in error keyed by field name.
 */
public class LBCException extends Exception {

    private ErrorType mErrorType;
    private String mMessage;
    private Map<String, String> mErrorsMap;

    public LBCException(final ErrorType errorType, final String message) {
        this(errorType, message, null);
    }

    public LBCException(final ErrorType errorType, final String message, final Map<String, String> errorsMap) {
        super(message);
        mErrorType = errorType;
        mMessage = message;
        mErrorsMap = errorsMap;
    }

    public ErrorType getErrorType() {
        return mErrorType;
    }

    public void setErrorType(final ErrorType errorType) {
        mErrorType = errorType;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    public void setMessage(final String message) {
        mMessage = message;
    }

    public Map<String, String> getErrorsMap() {
        return mErrorsMap;
    }

    public void setErrorsMap(final Map<String, String> errorsMap) {
        mErrorsMap = errorsMap;
    }
}
