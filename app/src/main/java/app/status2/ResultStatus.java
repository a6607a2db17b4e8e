/*
 * Names five result outcomes, each paired with a lowercase string that getValue returns;
 * getEntries gives the constants in declaration order, DEFAULT first.
 */
package app.status2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Result status, each constant carrying its string value.
 */
public enum ResultStatus {
    DEFAULT("default"),

    MATCHING_ERROR("matching_error"),

    USER_CANCELED("user_canceled"),

    PARTNER_UNAVAILABLE("partner_unavailable"),

    TECHNICAL_ERROR("technical_error");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final ResultStatusCompanion Companion = new ResultStatusCompanion();
    /**
     * Set once per constant; each value is the constant's name in lower case, e.g. USER_CANCELED
     * gives "user_canceled".
     */
    private final String value;

    ResultStatus(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
