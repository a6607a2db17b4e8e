/*
 * Two-valued outcome of an operation, SUCCESS or ERROR, with its entries list cached.
 */
package app.tax.form;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OperationResult {
    SUCCESS,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    OperationResult() {}
}
