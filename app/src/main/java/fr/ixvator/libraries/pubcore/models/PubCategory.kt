package fr.ixvator.libraries.pubcore.models

import android.os.Parcel
import android.os.Parcelable
import parceling.IndexedParcelableCreator

/**
 * Pub category data representation.
 *
 * @property categoryId Category id.
 * @property name Category name.
 * @property parentCategory Parent flag, null if not set.
 */
data class PubCategory(val categoryId: String, val name: String?, val parentCategory: Boolean?) : Parcelable {

    override fun toString() = "PubCategory(id=$categoryId, name=$name, parent=$parentCategory)"

    /**
     * Fields are written in a fixed order that the creator must read back in the same order;
     * reordering or adding a field here breaks unparceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(categoryId)
            writeString(name)
            // Presence marker followed by the flag value
            if (parentCategory == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Written as an int because the nullable flag is stored as a presence marker of 0
                // or 1 followed by the value.
                writeInt(if (parentCategory) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PubCategory> = IndexedParcelableCreator(10)
    }
}
