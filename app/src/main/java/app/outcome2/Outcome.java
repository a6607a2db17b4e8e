/*
 * Defines a two-constant enum, NONE then SUCCESS, and builds its entries list once from values().
 */
package app.outcome2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Outcome {
    NONE,
    SUCCESS;

    private static final EnumEntries<Outcome> entries =
        EnumEntriesKt.enumEntries(values());
}
