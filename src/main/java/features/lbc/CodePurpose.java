/*
 * Enumerates Add, Edit and Delete. PaymentSubmitCoroutine passes Add to its callback, and
 * PURPOSE_ARGUMENT_KEY holds the related key string.
 */
package features.lbc;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CodePurpose {
    Add,
    Edit,
    Delete;

    public static final String PURPOSE_ARGUMENT_KEY = "argument:purpose";
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Badge Companion = new Badge();

    CodePurpose() {}
}
