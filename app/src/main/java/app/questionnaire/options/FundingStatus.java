/*
 * Enumerates three funding steps, each with a string from getValue, and exposes the entry list
 * through getEntries and an empty companion instance.
 */
package app.questionnaire.options;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FundingStatus {
    /**
     * The string differs from the constant name: NO_FUNDING yields "noSteps".
     */
    NO_FUNDING("noSteps"),
    SIMULATION_DONE("simulationDone"),
    CASH_PURCHASE("cashPurchase");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final FundingStatusCompanion Companion = new FundingStatusCompanion();
    private final String value;

    FundingStatus(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
