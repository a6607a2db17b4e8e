package fr.ixvator.feature.account.exceptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.entities.legacy.ErrorType;

import java.util.Map;

/**
 * <p>An exception occurred while reading the account.</p>
 * <p>Stores the error type and if it is the case, the error message or a map of errors.</p>
 */
public class ReadAccountException extends Exception {

    /**
     * All fields are final and at most one of mMessage and mErrorsMap is set; the other stays
     * null.
     */
    private final ErrorType mErrorType;
    private final String mMessage;
    private final Map<String, String> mErrorsMap;

    /**
     * <p>Construct the exception and settings its map of separated error messages.</p>
     *
     * @param errorType    type of the error.
     * @param errorMessage error's message.
     */
    public ReadAccountException(@NonNull final ErrorType errorType,
                                @NonNull final Map<String, String> errorMessage) {
        // No message reaches the Exception superclass, so getMessage() relies on the override
        // below and not on Throwable's own field.
        mErrorType = errorType;
        mMessage = null;
        mErrorsMap = errorMessage;
    }

    /**
     * <p>Construct the exception and settings its single error message.</p>
     *
     * @param errorType    type of the error.
     * @param errorMessage error's message.
     */
    public ReadAccountException(@NonNull final ErrorType errorType,
                                @NonNull final String errorMessage) {
        // Only this constructor gives getMessage() a non-null value.
        mErrorType = errorType;
        mMessage = errorMessage;
        mErrorsMap = null;
    }

    /**
     * <p>Construct the exception with its only {@link ErrorType}.</p>
     *
     * @param errorType type of the error.
     */
    public ReadAccountException(@NonNull final ErrorType errorType) {
        // With only an error type, getMessage() and getErrorsMap() both return null.
        mErrorType = errorType;
        mMessage = null;
        mErrorsMap = null;
    }

    /**
     * <p>Returns the {@link ErrorType} of the failure.</p>
     *
     * @return the {@link ErrorType}.
     */
    @NonNull
    public ErrorType getErrorType() {
        return mErrorType;
    }

    /**
     * <p>Returns the error message in case of a failure.</p>
     *
     * @return the error message.
     */
    @Override
    @Nullable
    public String getMessage() {
        // This override returns only the single-message form, so it is null when the error came as
        // a map.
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
     * The quotes around mMessage print as 'null' when no single message was set.
     */
    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReadAccountException{");
        sb.append("mErrorType=").append(mErrorType);
        sb.append(", mMessage='").append(mMessage).append('\'');
        sb.append(", mErrorsMap=").append(mErrorsMap);
        sb.append('}');
        return sb.toString();
    }
}
