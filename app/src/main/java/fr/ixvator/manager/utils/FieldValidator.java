package fr.ixvator.manager.utils;

public final class FieldValidator {
    /**
     * Private constructor to prevent instantiation
     */
    private FieldValidator() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException();
    }

    /**
     * Validate any field with its length
     *
     * @param fieldValue the string to validate
     * @param minLength  min length
     * @param maxLength  max length
     * @return status of validation, empty string means valid
     */
    public static String validateFieldLength(final String fieldValue, final int minLength, final int maxLength) {
        String value;
        if (fieldValue == null) {
            value = "";
        } else {
            value = fieldValue;
        }

        final int length = value.length();
        String status = "";
        // A null value is treated as empty, so it yields the missing status before min or max are
        // checked; the codes name a password whatever field is validated.
        if (length < 1) {
            status = "ERROR_PASSWORD_MISSING";
        } else if (length < minLength) {
            status = "ERROR_PASSWORD_TOO_SHORT";
        } else if (length > maxLength) {
            status = "ERROR_PASSWORD_TOO_LONG";
        }
        return status;
    }
}
