package fr.ixvator.feature.account.entities;

import androidx.annotation.Nullable;

import fr.ixvator.common.entities.legacy.ErrorType;

import java.util.Map;

/**
 * Basic abstract class for all API response comming from Account resource.
 */
public abstract class AbstractAccountApiResponse {

    /**
     * This is the only final field, so success or failure is fixed at construction; the other
     * fields stay null on success.
     */
    private final boolean mIsSuccessFul;
    private ErrorType mErrorType;
    private String mMessage;
    private Map<String, String> mErrorsMap;

    /**
     * <p>Construct a failure API response with its {@link ErrorType} and settings its map of separated
     * error messages.</p>
     *
     * @param errorType    type of the error.
     * @param errorMessage error's message.
     */
    public AbstractAccountApiResponse(final ErrorType errorType,
                               final Map<String, String> errorMessage) {
        // The error fields are exclusive: a response carries either the map or the single message,
        // never both.
        mIsSuccessFul = false;
        mErrorType = errorType;
        mMessage = null;
        mErrorsMap = errorMessage;
    }

    /**
     * <p>Construct a failure API response with its {@link ErrorType} and settings its single
     * error message.</p>
     *
     * @param errorType    type of the error.
     * @param errorMessage error's message.
     */
    public AbstractAccountApiResponse(final ErrorType errorType,
                               final String errorMessage) {
        mIsSuccessFul = false;
        mErrorType = errorType;
        mMessage = errorMessage;
        mErrorsMap = null;
    }

    /**
     * <p>Construct a failure API response with its {@link ErrorType}.</p>
     *
     * @param errorType type of the error.
     */
    public AbstractAccountApiResponse(final ErrorType errorType) {
        mIsSuccessFul = false;
        mErrorType = errorType;
        mMessage = null;
        mErrorsMap = null;
    }

    /**
     * <p>Construct and returns a success API response.</p>
     */
    public AbstractAccountApiResponse() {
        // The success constructor leaves the error type, message and map null, so callers must
        // check isSuccessFul() before reading them.
        mIsSuccessFul = true;
    }

    /**
     * Check if the API call was a success or not.
     *
     * @return true if success, false otherwise.
     */
    public boolean isSuccessFul() {
        return mIsSuccessFul;
    }

    /**
     * <p>Returns the {@link ErrorType} of in case of a failure.</p>
     *
     * @return the {@link ErrorType}.
     */
    @Nullable
    public ErrorType getErrorType() {
        return mErrorType;
    }

    /**
     * <p>Returns the error message in case of a failure.</p>
     *
     * @return the error message.
     */
    @Nullable
    public String getMessage() {
        return mMessage;
    }

    /**
     * <p>Returns the map of error messages in case of a failure.</p>
     *
     * @return the map of error messages.
     */
    @Nullable
    public Map<String, String> getErrorsMap() {
        return mErrorsMap;
    }

    /**
     * The quotes around mMessage print as 'null' when no single message was set, which tells it
     * apart from an empty message.
     */
    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AbstractAccountApiResponse{");
        sb.append("mIsSuccessFul=").append(mIsSuccessFul);
        sb.append(", mErrorType=").append(mErrorType);
        sb.append(", mMessage='").append(mMessage).append('\'');
        sb.append(", mErrorsMap=").append(mErrorsMap);
        sb.append('}');
        return sb.toString();
    }
}
