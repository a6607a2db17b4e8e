package fr.ixvator.repositories.adseenhistory.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "AdObreRiaTable",
    indices = [(Index(value = ["adId"], unique = true))]
)
/**
 * id stays null until Room assigns one on insert; with the DAO's REPLACE strategy, a repeated adId
 * replaces its existing row.
 */
data class AdObreRiaDatabaseModel @Ignore constructor(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long? = null,

    @ColumnInfo(name = "adId")
    var adId: String? = null
) {
    @Ignore constructor(adId: String) : this(null, adId)

    // The generated id is left out; only adId is compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as AdObreRiaDatabaseModel

        if (adId != other.adId) return false

        return true
    }

    // Hashes only adId, matching equals; a null adId hashes to 0.
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (adId?.hashCode() ?: 0)
        return result
    }
}
