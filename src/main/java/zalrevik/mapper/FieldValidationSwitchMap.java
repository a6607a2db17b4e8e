/*
 * Two static blocks run in textual order when the class initializes, each filling its table before
 * assigning it to the final field, so both tables are complete once any member of the class is
 * read.
 */
package zalrevik.mapper;

import contact.validation.ValidationResult;

import level.Level2;

/**
 * Switch-map tables for the validation result and level enums: each array maps an
 * enum ordinal to the case number used by switch statements over that enum.
 */
public abstract class FieldValidationSwitchMap {
    public static final int[] validationResultOrdinals;
    static {
        // ValidationResult cases run from TOO_LONG as 1 through EMPTY as 6 in the order listed; an
        // unlisted result keeps 0 and matches no case.
        int[] array = new int[ValidationResult.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so that only its
        // slot stays 0.
        try {
            array[ValidationResult.TOO_LONG.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            array[ValidationResult.TOO_SHORT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            array[ValidationResult.EMAIL_DETECTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            array[ValidationResult.PHONE_NUMBER_DETECTED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            array[ValidationResult.VALID.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            array[ValidationResult.EMPTY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        validationResultOrdinals = array;
    }
    public static final int[] levelOrdinals;
    static {
        // Level2 gets Low 1, Medium 2 and High 3.
        int[] array = new int[Level2.values().length];
        try {
            array[Level2.Low.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            array[Level2.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            array[Level2.High.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        levelOrdinals = array;
    }
}
