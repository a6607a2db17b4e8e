/*
 * Two shipping criteria, WEIGHT and SIZE, also held in $ENTRIES as a Kotlin EnumEntries list.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ShippingCriterion {
    WEIGHT,
    SIZE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ShippingCriterion() {}
}
