/*
 * Two container styles as enum constants, with Kotlin's cached entries list for iteration.
 */
package app.adcard2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContainerStyle {
    Accent,
    SupportContainer;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
