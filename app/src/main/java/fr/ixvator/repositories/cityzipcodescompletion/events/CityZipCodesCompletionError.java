/*
 * Event posted on the EventBus carrying the Throwable that stopped a city and zip code completion
 * request.
 */
package fr.ixvator.repositories.cityzipcodescompletion.events;

import androidx.annotation.NonNull;

public class CityZipCodesCompletionError {
    private final Throwable mError;

    public CityZipCodesCompletionError(@NonNull final Throwable error) {
        mError = error;
    }

    public Throwable getError() {
        return mError;
    }
}
