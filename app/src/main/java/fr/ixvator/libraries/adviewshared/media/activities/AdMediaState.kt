/*
 * Holds the state of an ad media screen and flattens it into an Android Parcel so it can cross an
 * Intent or saved state. writeToParcel and CREATOR.createFromParcel read and write the fields in
 * the same order, so a field added on one side must be added at the same position on the other.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import app.alritor.AdMediaType
import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class AdMediaState(
    val subject: String,
    val selectedPicturePosition: Int,
    val currentTab: String,
    val pictures: List<String>,
    val virtualVisitUrl: String?,
    val iframe: String?,
    val tabs: ImmutableList<AdMediaType>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subject)
        dest.writeInt(selectedPicturePosition)
        dest.writeString(currentTab)
        dest.writeStringList(pictures)
        dest.writeString(virtualVisitUrl)
        dest.writeString(iframe)
        // Tabs are written as their count followed by each enum name
        dest.writeInt(tabs.size)
        for (tab in tabs) {
            dest.writeString(tab.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdMediaState> {
        /**
         * requireNotNull throws if a non-null field comes back null, and enumValueOf throws
         * IllegalArgumentException if a stored tab name matches no AdMediaType constant.
         */
        override fun createFromParcel(parcel: Parcel): AdMediaState = with(parcel) {
            AdMediaState(
                requireNotNull(readString()),
                readInt(),
                requireNotNull(readString()),
                requireNotNull(createStringArrayList()),
                readString(),
                readString(),
                requireNotNull(createStringArrayList()).map<String, AdMediaType> { enumValueOf(it) }.toImmutableList()
            )
        }

        override fun newArray(size: Int): Array<AdMediaState?> {
            return arrayOfNulls(size)
        }
    }
}
