package app.trade.roles;

import Ot.m_2;
import Zd0.EnumEntries;

public enum PartyRole {
    Buyer,
    Seller,
    Unknown;


    private static final EnumEntries entries = m_2.i(values());
}
