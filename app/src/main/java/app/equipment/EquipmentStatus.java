/*
 * Three-valued equipment status, with its entries list built once from values() when the enum
 * loads.
 */
package app.equipment;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EquipmentStatus {
    WithEquipment,
    WithoutEquipment,
    Unknown;

    private static final EnumEntries<EquipmentStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
}
