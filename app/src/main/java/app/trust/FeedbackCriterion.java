/*
 * Lists eight feedback criteria; $ENTRIES wraps values() so the constants are also available as an
 * EnumEntries list in declaration order.
 */
package app.trust;

import kotlin.enums.EnumEntriesKt;

public enum FeedbackCriterion {
    CLEANNESS,

    COMMUNICATION,

    CONFORMITY,

    PACKAGE,

    PRODUCT,

    RECOMMENDATION,

    USER_ATTENTION,

    RESPECT;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
