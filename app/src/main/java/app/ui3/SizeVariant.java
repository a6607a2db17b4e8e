/*
 * Lists two size variants, each given a dp value when created: Small is 20 and Medium is 28. getDp
 * reads the value back.
 */
package app.ui3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SizeVariant {
    Small(20),
    Medium(28);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float dp;

    private SizeVariant(float dp) {
        this.dp = dp;
    }

    public final float getDp() {
        return this.dp;
    }
}
