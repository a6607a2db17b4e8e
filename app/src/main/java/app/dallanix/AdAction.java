/*
 * Actions on an ad, each bound to a tracking string, such as AD_DEPOSIT to "deposer_une_annonce"
 * or PAUSE_ADS to "pause_ad".
 */
package app.dallanix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdAction {

    DELETE ("delete"),
    EDIT ("edit"),
    BOOSTER ("booster"),
    DETAILS ("details"),
    AD_DEPOSIT ("deposer_une_annonce"),
    PROLONG ("prolong"),
    DELETE_ENTRY ("delete_entry"),
    IMMO_PART ("immopart"),
    HOLIDAYS_HOST_CALENDAR ("calendar_edit"),
    PAUSE_ADS ("pause_ad"),
    UNPAUSE_ADS ("reactivate_ad"),
    REAL_ESTATE_LANDLORD_CTA ("go_to_landlord_dashboard"),
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String trackingValue;

    /**
     * The string is stored once per constant; names and strings can differ, so UNPAUSE_ADS holds
     * "reactivate_ad".
     */
    AdAction(String trackingValue) {
        this.trackingValue = trackingValue;
    }

}
