package app.questionnaire.options;

import app.enums.EnumEntryList;

import app.jalnodor.EnumEntriesFactory;

/**
 * NO_FUNDING is sent as "noSteps", so the wire value does not follow the constant name.
 */
public enum FundingStatus {
    NO_FUNDING("noSteps"),
    SIMULATION_DONE("simulationDone"),
    CASH_PURCHASE("cashPurchase");

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
    public static final FundingStatusCompanion Companion = new FundingStatusCompanion();
    private final String value;

    FundingStatus(String str) {
        this.value = str;
    }

    /**
     * Returns the list built from values() once, at class initialization.
     */
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
