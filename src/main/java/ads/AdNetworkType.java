package ads;

import Ot.m_2;

import kotlin.enums.EnumEntries;

/**
 * Ad network types; declaration order fixes ordinals.
 */
public enum AdNetworkType {
    DFP,
    DFP_CR,
    UA;

    /**
     * Backs the enum entries list, built once from values().
     */
    private static final EnumEntries ENTRIES = m_2.i(values());
}
