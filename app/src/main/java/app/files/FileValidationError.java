/*
 * Lists the two file validation failures, and gives each one a fixed error code string that is
 * kept in the private value field.
 */
package app.files;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FileValidationError {
    FORMAT("ERROR_FILE_INVALID_FORMAT"),
    SIZE("ERROR_FILE_TOO_LARGE");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    private FileValidationError(String value) {
        this.value = value;
    }
}
