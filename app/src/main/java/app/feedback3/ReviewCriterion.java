/*
 * Enum of nine review criterion constants ending in UNKNOWN; $ENTRIES wraps values() in a Kotlin
 * EnumEntries list in declaration order.
 */
package app.feedback3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReviewCriterion {
    CLEANNESS,
    COMMUNICATION,
    CONFORMITY,
    PACKAGE,
    PRODUCT,
    RECOMMENDATION,
    USER_ATTENTION,
    RESPECT,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ReviewCriterion() {
    }
}
