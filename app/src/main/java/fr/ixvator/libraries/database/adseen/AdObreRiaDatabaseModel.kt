/*
 * Describes a Room table of ad identifiers: a unique index allows one row per adId, and the row id
 * is generated on insert. Equality and hashing look only at adId, whatever the id.
 */
package fr.ixvator.libraries.database.adseen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Database model for the ad seen history table where we store all the ad seen by a user.
 */
@Entity(
    tableName = "AdObreRiaTable",
    indices = [Index("adId", unique = true)]
)
data class AdObreRiaDatabaseModel @Ignore constructor(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long? = null,
    @ColumnInfo(name = "adId")
    var adId: String? = null
) {
    /**
     * Builds a row that is not yet inserted; its null id leaves the key for Room to generate.
     */
    @Ignore
    constructor(adId: String) : this(null, adId)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AdObreRiaDatabaseModel

        return adId == other.adId
    }

    /**
     * The hash uses only adId, to match equals; a null adId hashes to 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (adId?.hashCode() ?: 0)
        return result
    }
}
