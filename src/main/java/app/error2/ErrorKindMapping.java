/*
 * Builds an int table once, when the class loads, indexed by ApiErrorType ordinal, giving each
 * listed error kind a case number from 1 (Conflict) to 10 (Forbidden). The array length is
 * values().length, so every ordinal is a valid index, and any constant not listed keeps 0. Each
 * store sits in its own try, so a constant that throws NoSuchFieldError leaves its slot at 0 while
 * the others still fill.
 */
package app.error2;

import app.network.ApiErrorType;

// Ordinal table used by switches over ApiErrorType.
public abstract class ErrorKindMapping {
    public static final int[] $SwitchMap$app$network$ApiErrorType;

    static {
        int[] map = new int[ApiErrorType.values().length];
        try {
            map[ApiErrorType.Conflict.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ApiErrorType.UnprocessableEntity.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ApiErrorType.Network.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ApiErrorType.NotFound.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ApiErrorType.Technical.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ApiErrorType.BadRequest.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ApiErrorType.Unauthorized.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ApiErrorType.RateLimiting.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ApiErrorType.ServiceUnavailable.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ApiErrorType.Forbidden.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$network$ApiErrorType = map;
    }
}
