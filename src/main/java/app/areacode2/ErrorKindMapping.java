/*
 * Builds, once at class initialisation, an int table indexed by ErrorKind ordinal that gives ten
 * named kinds the numbers 1 to 10, so a lookup such as RateLimiting.ordinal() yields 2.
 */
package app.areacode2;

import app.errors.ErrorKind;

public abstract class ErrorKindMapping {
    public static final int[] $SwitchMap$app$errors$ErrorKind;

    static {
        // Sized from the enum's value count so every ordinal is a valid index; any kind not
        // assigned below keeps the default 0.
        int[] is = new int[ErrorKind.values().length];
        // Each assignment has its own try so that a constant missing from the loaded ErrorKind,
        // which raises NoSuchFieldError, leaves only its slot at 0 while the later kinds are still
        // filled.
        try {
            is[ErrorKind.Network.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorKind.RateLimiting.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorKind.NotFound.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorKind.Technical.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorKind.BadRequest.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorKind.Unauthorized.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorKind.ServiceUnavailable.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorKind.Conflict.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorKind.Forbidden.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorKind.UnprocessableEntity.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The static field is set only after every slot has been attempted.
        $SwitchMap$app$errors$ErrorKind = is;
    }
}
