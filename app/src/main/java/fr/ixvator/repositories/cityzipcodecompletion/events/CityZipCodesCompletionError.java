/*
 * Immutable event holding the Throwable of a failed city and zip code completion, read back
 * through getError.
 */
package fr.ixvator.repositories.cityzipcodecompletion.events;

import org.jetbrains.annotations.NotNull;

public class CityZipCodesCompletionError {
    private final Throwable mError;

    public CityZipCodesCompletionError(@NotNull Throwable error) {
        mError = error;
    }

    public Throwable getError() {
        return mError;
    }
}
