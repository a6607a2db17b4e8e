/*
 * Lists three stroke styles: continuous, dashed and fill. ENTRIES is built once from values(), in
 * declaration order.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import kotlin.enums.EnumEntriesKt;

public enum StrokeStyle {
    ContinuousStroke,
    DashedStroke,
    Fill;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
