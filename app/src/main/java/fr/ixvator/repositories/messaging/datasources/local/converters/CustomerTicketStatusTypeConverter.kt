/*
 * Room type converter that stores a TicketStatus as its enum constant name and reads it back with
 * valueOf, so renaming a constant breaks reading stored rows.
 */
package fr.ixvator.repositories.messaging.datasources.local.converters

import androidx.room.TypeConverter
import fr.ixvator.repositories.messaging.datasources.local.entities.TicketStatus

internal class CustomerTicketStatusTypeConverter {

    @TypeConverter
    fun stringFromTicketStatus(status: TicketStatus): String {
        return status.name
    }

    @TypeConverter
    fun ticketStatusFromString(value: String): TicketStatus {
        // valueOf throws IllegalArgumentException for any string that is not an exact constant
        // name.
        return TicketStatus.valueOf(value)
    }
}
