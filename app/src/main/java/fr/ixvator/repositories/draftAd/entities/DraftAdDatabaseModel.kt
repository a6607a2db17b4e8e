/*
 * Room table row for a saved ad draft. It copies a few display fields out of the full deposit and
 * also keeps the whole deposit in the "ad" column. Room builds rows through the no-argument
 * constructor and then sets the mutable fields.
 */
package fr.ixvator.repositories.draftAd.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = DraftAdDatabaseModel.TABLE_NAME)
data class DraftAdDatabaseModel @Ignore constructor(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,
    @ColumnInfo(name = "subject")
    var subject: String? = null,
    @ColumnInfo(name = "date")
    var date: Long? = null,
    @ColumnInfo(name = "categoryId")
    var categoryId: String? = null,
    @ColumnInfo(name = "price")
    var price: String? = null,
    @ColumnInfo(name = "thumbId")
    var thumbId: String? = null,
    @ColumnInfo(name = "ad")
    var adDeposit: AdDepositDatabaseModel? = null
) {

    // Constructor used by Room
    constructor() : this(null)

    @Ignore
    constructor(adDeposit: AdDepositDatabaseModel, date: Long) : this() {
        this.id = adDeposit.draftId
        this.adDeposit = adDeposit
        this.subject = adDeposit.subject
        this.categoryId = adDeposit.category?.id
        this.price = adDeposit.price
        this.date = date
    }

    companion object {
        const val TABLE_NAME = "draftAdTable"
    }
}
