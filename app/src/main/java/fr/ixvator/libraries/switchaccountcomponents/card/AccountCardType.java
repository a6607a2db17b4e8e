/*
 * Lists the two account card kinds, Pro and Part, and keeps their entries list built once from
 * values().
 */
package fr.ixvator.libraries.switchaccountcomponents.card;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AccountCardType {
    Pro,
    Part;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AccountCardType() {
    }
}
