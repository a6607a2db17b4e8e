package app.trust;

import kotlin.enums.EnumEntriesKt;

public enum RatingTrigger {
    MEMBER,

    AUTOMATIC;

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final Zd0.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
