package app.ads.auction2;

import Ot.m_2;
import kotlin.enums.EnumEntries;

public enum AuctionType {
    DFP,
    DFP_CR,
    UNIFIED_AUCTION;

    private static final EnumEntries entries = m_2.i(values());
}
