package ads;

import Ot.m_2;

import kotlin.enums.EnumEntries;

/**
 * Auction types for ad requests; declaration order fixes ordinals.
 */
public enum AdAuctionType {
    DFP,
    DFP_CR_FACEBOOK_MEDIATION,
    UNIFIED_AUCTION;

    /**
     * Backs the enum entries list, built once from values().
     */
    private static final EnumEntries ENTRIES = m_2.i(values());
}
