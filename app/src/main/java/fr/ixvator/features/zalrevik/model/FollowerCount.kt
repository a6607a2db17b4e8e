package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The number of user's followed and followers to display on the profile.
 *
 * @property followed The number of users the current profile follows.
 * @property followers The number of the current profile's followers.
 */
data class FollowerCount(
    val followed: Int,
    val followers: Int
):Parcelable {

    companion object {
        @JvmField
        val EMPTY = FollowerCount(0, 0)

        @JvmField
        val CREATOR: Parcelable.Creator<FollowerCount> = object:Parcelable.Creator<FollowerCount>{
            // The first int is followed and the second is followers. This matches the write order,
            // and swapping either side silently exchanges the two counts.
            override fun createFromParcel(parcel: Parcel): FollowerCount {
                return FollowerCount(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FollowerCount?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Unlike the parent objects, no presence flag is written here, because both counts are
     * non-nullable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeInt(followed)
        dest.writeInt(followers)
    }
}
