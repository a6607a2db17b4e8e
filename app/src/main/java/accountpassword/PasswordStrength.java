/*
 * Declares four password-strength levels, with a Kotlin EnumEntries list built from values() at
 * class load.
 */
package accountpassword;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PasswordStrength {

    Low,
    Critical,
    Satisfying,
    Unknown;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    PasswordStrength() {
    }
}
