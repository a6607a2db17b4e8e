/*
 * Steps of the ad journey, each with a fixed snake_case string that getValue returns. For example,
 * EDIT yields "ad_edit" and PROLONG yields "ad_prolong".
 */
package deposit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdJourneyStep {
    INSERTION("ad_insertion"),
    DESCRIPTION("ad_description"),
    EDIT("ad_edit"),
    PROLONG("ad_prolong");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    AdJourneyStep(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
