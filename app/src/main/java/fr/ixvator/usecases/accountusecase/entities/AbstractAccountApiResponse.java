/*
 * Models an account API result that either succeeded or failed. The no-argument constructor marks
 * success and leaves every error field null. Each failure constructor sets the error type plus at
 * most one of a free-text message or a string-keyed error map.
 */
package fr.ixvator.usecases.accountusecase.entities;

import androidx.annotation.Nullable;

import fr.ixvator.common.entities.legacy.ErrorType;

import java.util.Map;

public abstract class AbstractAccountApiResponse {
    private ErrorType mErrorType;
    private String mMessage;
    private Map<String, String> mErrorsMap;
    /**
     * This is final and set in every constructor, so a response cannot switch between success and
     * failure after it is built.
     */
    private final boolean mIsSuccessFul;


    public AbstractAccountApiResponse(ErrorType errorType, Map<String, String> errorsMap) {
        mIsSuccessFul = false;
        mErrorType = errorType;
        mMessage = null;
        mErrorsMap = errorsMap;
    }

    public AbstractAccountApiResponse(ErrorType errorType, String message) {
        mIsSuccessFul = false;
        mErrorType = errorType;
        mMessage = message;
        mErrorsMap = null;
    }

    public AbstractAccountApiResponse(ErrorType errorType) {
        mIsSuccessFul = false;
        mErrorType = errorType;
        mMessage = null;
        mErrorsMap = null;
    }

    /**
     * Success leaves the error type, message and map at their null default, which is why the three
     * getters are marked nullable.
     */
    public AbstractAccountApiResponse() {
        mIsSuccessFul = true;
    }

    public boolean isSuccessFul() {
        return mIsSuccessFul;
    }

    @Nullable
    public ErrorType getErrorType() {
        return mErrorType;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public Map<String, String> getErrorsMap() {
        return mErrorsMap;
    }

    @Override
    public String toString() {
        return "AbstractAccountApiResponse{" +
                "mIsSuccessFul=" + mIsSuccessFul +
                ", mErrorType=" + mErrorType +
                ", mMessage='" + mMessage + '\'' +
                ", mErrorsMap=" + mErrorsMap +
                '}';
    }
}
