/*
 * Room row for the items table, keyed by a caller-supplied string id; only itemId and itemType are
 * required, and every other detail may be left null or take its default.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The isDonation column default of 0 makes existing rows and inserts that omit the column read as
 * false in the database, matching the Kotlin default; itemStatus has only a Kotlin default of
 * ACTIVE.
 */
@Entity(tableName = "items")
data class ItemEntity(

    @PrimaryKey
    val itemId: String,

    val itemType: ItemType,

    val itemPrice: Long? = null,

    val itemImage: String? = null,

    val itemName: String? = null,

    val itemStatus: ItemStatus = ItemStatus.ACTIVE,

    val itemImageOverlayText: String? = null,

    val categoryId: String? = null,

    @ColumnInfo(defaultValue = "0")
    val isDonation: Boolean = false,

    val ticketStatus: TicketStatus? = null,
    val ticketMotive: String? = null,
    val posterUserId: String? = null,
)
