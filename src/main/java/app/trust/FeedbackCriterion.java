package app.trust;

import app.jalnodor.EnumEntriesFactory;

public enum FeedbackCriterion {
    CLEANNESS,

    COMMUNICATION,

    CONFORMITY,

    PACKAGE,

    PRODUCT,

    RECOMMENDATION,

    USER_ATTENTION,

    RESPECT;

    /**
     * Entry list built once from values(), in declaration order; reordering constants changes it.
     */
    private static final Zd0.a_2 $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
