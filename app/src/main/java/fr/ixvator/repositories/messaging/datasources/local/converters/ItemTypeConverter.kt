/*
 * Room type converter that saves an ItemType as its constant name and restores it with valueOf,
 * which throws on any unknown stored name.
 */
package fr.ixvator.repositories.messaging.datasources.local.converters

import androidx.room.TypeConverter
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemType

class ItemTypeConverter {

    @TypeConverter
    fun stringFromItemType(type: ItemType): String {
        return type.name
    }

    @TypeConverter
    fun itemTypeFromString(value: String): ItemType {
        return ItemType.valueOf(value)
    }
}
