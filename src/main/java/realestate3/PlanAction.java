package realestate3;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

/**
 * Each action carries a string value, such as askPlan for ASK.
 */
public enum PlanAction {
    ASK("askPlan"),
    DOWNLOAD("downloadPlan");

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
    private final String value;

    private PlanAction(String value) {
        this.value = value;
    }
}
