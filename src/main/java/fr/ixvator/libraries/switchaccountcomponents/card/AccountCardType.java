package fr.ixvator.libraries.switchaccountcomponents.card;

import Ot.m_2;
import kotlin.enums.EnumEntries;

/**
 * The order of the constants sets their ordinals, which CardTypeSwitchMap indexes by.
 */
public enum AccountCardType {
    Pro,
    Part;

    private static final EnumEntries $ENTRIES = m_2.i(values());

    AccountCardType() {
    }
}
