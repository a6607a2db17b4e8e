/*
 * Room type converter that saves MessageEntity.Style as its constant name and restores it with
 * valueOf, which throws when the stored string matches no constant.
 */
package fr.ixvator.repositories.messaging.datasources.local.converters

import androidx.room.TypeConverter
import fr.ixvator.repositories.messaging.datasources.local.entities.MessageEntity

internal class MessageStyleConverter {

    @TypeConverter
    fun stringFromMessageStyle(status: MessageEntity.Style): String {
        return status.name
    }

    @TypeConverter
    fun messageStyleFromString(value: String): MessageEntity.Style {
        return MessageEntity.Style.valueOf(value)
    }
}
