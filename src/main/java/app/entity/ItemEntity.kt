/*
 * Room row describing one item by string id, with its type, status and price; ticket and most
 * display fields may be null.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No tableName is given, so Room names the table after the class.
 */
@Entity
data class ItemEntity(
        @PrimaryKey val itemId: String,
        val itemType : ItemType2,
        val itemPrice : Long?,
        val itemImage : String?,
        val itemName : String?,
        val itemStatus : ItemStatus,
        val itemImageOverlayText: String?,
        val categoryId : String?,
        val isDonation : Boolean,
        val ticketStatus : TicketStatus2?,
        val ticketMotive : String?,
        val posterUserId: String?) {
}
