package app.settings

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AdObreRiaTable")
class AdObreRiaDatabaseModel(
    var adId: String?,
) {
    /**
     * Stays null until the row is inserted and the generated id is set back on the object.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    override fun equals(`other`: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // Two distinct instances are equal when their adId values match.

        other as AdObreRiaDatabaseModel

        if (adId != other.adId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is built from adId, in line with equals, so equal adId values give equal hashes.
        var result = 0
        result = 31 * result + (adId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdObreRiaDatabaseModel(id=$id, adId=$adId)"
    }
}
