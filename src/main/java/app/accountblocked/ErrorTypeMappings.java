/*
 * Builds, once at class load, a table from each ApiErrorType ordinal to a case number from 1 to
 * 10, so switch statements over the error type can branch on dense integers.
 */
package app.accountblocked;

import apierror.ApiErrorType;

public abstract class ErrorTypeMappings {
    public static final int[] $SwitchMap$apierror$ApiErrorType;

    static {
        // Sized from values() so every ordinal fits. Any constant not listed keeps 0, which a
        // switch sends to its default branch.
        int[] mapping = new int[ApiErrorType.values().length];
        // Each lookup is guarded separately, so a constant absent at runtime leaves its slot at 0
        // without stopping the rest. For example, Network maps to 3.
        try {
            mapping[ApiErrorType.Conflict.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorType.UnprocessableEntity.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorType.Network.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorType.NotFound.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorType.Technical.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorType.BadRequest.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorType.Unauthorized.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorType.RateLimiting.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorType.ServiceUnavailable.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorType.Forbidden.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$apierror$ApiErrorType = mapping;
    }
}
