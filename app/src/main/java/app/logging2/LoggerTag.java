/*
 * Three logger tags, each tied to a fixed uppercase string returned by getValue; $ENTRIES lists
 * them once in declaration order.
 */
package app.logging2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoggerTag {

    GAM_LOGGER_TAG("LOGPUBGAM"),
    GEOFENCING_LOGGER_TAG("LOGPUBGEOFENCING"),
    LIBERTY_LOGGER_TAG("LOGPUBLIBERTY");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public final String getValue() {
        return this.value;
    }

    LoggerTag(String value) {
        this.value = value;
    }
}
