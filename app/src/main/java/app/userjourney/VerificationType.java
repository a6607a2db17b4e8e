/*
 * Four verification kinds, IDENTITY and three *_INCOME ones, carrying no data of their own.
 */
package app.userjourney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationType {
    IDENTITY,
    TAX_INCOME,
    URSSAF_INCOME,
    CAF_INCOME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
