/*
 * Enum of two constants, Prod and Preprod, whose Kotlin EnumEntries list is built once from
 * values() when the class loads.
 */
package environment;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Environment2 {
    Prod,
    Preprod;

    private static final EnumEntries $ENTRIES;

    static {
        Environment2[] environment2Values = values();
        $ENTRIES = EnumEntriesKt.enumEntries(environment2Values);
    }

    Environment2() {
    }
}
