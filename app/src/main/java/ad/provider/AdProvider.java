/*
 * Enumerates ad sources, ending with UNKNOWN, and keeps one static string that setSpecificDfpType
 * replaces on each call.
 */
package ad.provider;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AdProvider {

    BING,

    DFP,

    DFP_WITH_PREBID,

    DFP_WITH_OPENWRAP,

    ECG_NATIVE,

    DFP_CR_FACEBOOK_MEDIATION,

    PRO_SELLER,

    PRO_SELLER_RENDERING,

    AFFILIATES_HUB,

    UNIFIED_AUCTION,

    UNKNOWN;

    /**
     * Static, so one value serves all constants; null until the first setSpecificDfpType call,
     * then the latest argument.
     */
    private static String specificDfpType;

    private static final EnumEntries<AdProvider> ENTRIES = EnumEntriesKt.enumEntries(AdProvider.values());

    public static final AdProviderCompanion Companion = new AdProviderCompanion();

    public static final void setSpecificDfpType(String type) {
        specificDfpType = type;
    }

    public static final class AdProviderCompanion {
    }
}
