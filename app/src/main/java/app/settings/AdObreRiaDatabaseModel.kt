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
        // super.equals is the identity check from Any, so two distinct instances are never equal
        // even when their adId values match.
        if (!super.equals(other)) return false

        other as AdObreRiaDatabaseModel

        if (adId != other.adId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the identity hash, in line with equals, so equal adId values do not
        // give equal hashes.
        var result = super.hashCode()
        result = 31 * result + (adId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdObreRiaDatabaseModel(id=$id, adId=$adId)"
    }
}
