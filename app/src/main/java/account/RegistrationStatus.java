/*
 * Three registration states; $ENTRIES caches the constants from values() in declaration order.
 */
package account;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum RegistrationStatus {
    Unwanted,
    Registered,
    Unregistered;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
