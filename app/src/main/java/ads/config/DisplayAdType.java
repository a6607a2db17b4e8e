/*
 * Lists the display-ad delivery types, each paired with a fixed string that getTypeName returns. A
 * static setter stores one string that belongs to the whole enum, not to any single constant.
 */
package ads.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplayAdType {
    DFP("display_app_dfp"),
    DFP_CR_FACEBOOK_MEDIATION("display_cr_mediation"),
    UNIFIED_AUCTION("display_app_unified_auction"),
    UNKNOWN("unknown");

    public static final DisplayAdTypeCompanion Companion = new DisplayAdTypeCompanion();
    private static String specificDfpType;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String typeName;

    DisplayAdType(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Overwrites the single class-wide value for every constant at once; the argument is stored
     * exactly as given.
     */
    public static final void setSpecificDfpType(String specificDfpType) {
        DisplayAdType.specificDfpType = specificDfpType;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
