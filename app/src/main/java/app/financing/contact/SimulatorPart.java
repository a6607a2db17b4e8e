/*
 * Lists three simulator screen parts in a fixed order; $ENTRIES caches them as Kotlin EnumEntries.
 */
package app.financing.contact;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SimulatorPart {
    TitlePrice,
    SimulatorBloc,
    SimulatorBottomSheet;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
