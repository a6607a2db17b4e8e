package app.equipment;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

/**
 * Equipment state, where Unknown covers the case when neither value applies.
 */
public enum EquipmentStatus {
    WithEquipment,
    WithoutEquipment,
    Unknown;

    private static final EnumEntries<EquipmentStatus> ENTRIES = EnumEntriesFactory.enumEntries(values());
}
