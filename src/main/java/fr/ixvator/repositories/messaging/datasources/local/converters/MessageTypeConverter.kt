/*
 * Room type converter that saves MessageEntity.Type as its constant name and restores it with
 * valueOf, which throws when the stored string matches no constant.
 */
package fr.ixvator.repositories.messaging.datasources.local.converters

import androidx.room.TypeConverter
import fr.ixvator.repositories.messaging.datasources.local.entities.MessageEntity

internal class MessageTypeConverter {

    @TypeConverter
    fun stringFromMessageType(status: MessageEntity.Type): String {
        return status.name
    }

    @TypeConverter
    fun messageTypeFromString(value: String): MessageEntity.Type {
        return MessageEntity.Type.valueOf(value)
    }
}
