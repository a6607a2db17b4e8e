package fr.ixvator.features.zalrevik.model

import account.serializers3.ReviewStatus
import app.dispatch.ParcelListReader
import android.os.Parcel
import android.os.Parcelable

/**
 * Information about the user's profile being edited.
 *
 * @property userName The user name set by the user.
 * @property userNameStatus The status of the [userName].
 * @property biography The biography text set by the user.
 * @property biographyErrorStatus The error associated to the biography [biography], if any.
 * @property biographyStatus The [ReviewStatus] associated to the biography [biography].
 * @property profilePictureUrl The url of the user's profile picture.
 * @property isDefaultPicture Indicates whether or not the current users picture is the default one.
 */

data class EditProfileInfo(
    val userName: String,
    val userNameStatus: UserNameStatus,
    val biography: String,
    val biographyErrorStatus: BiographyErrorStatus?,
    val biographyStatus: ReviewStatus,
    val profilePictureUrl: String?,
    val isDefaultPicture: Boolean?
):Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditProfileInfo> = object:Parcelable.Creator<EditProfileInfo>{
            // Reads must follow the exact order of writeToParcel. The last field is a presence
            // flag followed by a value: 0 means null, otherwise a second int gives the boolean
            // (non-zero is true).
            override fun createFromParcel(src: Parcel): EditProfileInfo {
                return EditProfileInfo(
                    src.readString()!!,
                    src.readParcelable(EditProfileInfo::class.java.classLoader)!!,
                    src.readString()!!,
                    src.readParcelable(EditProfileInfo::class.java.classLoader),
                    ReviewStatus.valueOf(src.readString()!!),
                    src.readString(),
                    if(src.readInt()!=0) src.readInt()!=0 else null,
                )
            }

            override fun newArray(size: Int): Array<EditProfileInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    /**
     * Every field is written in the order createFromParcel reads them. A new field has to go at
     * the same position on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeString(userName)
        dest.writeParcelable(userNameStatus,flags)
        dest.writeString(biography)
        // A null error status is passed to writeParcelable as is, so the reader's readParcelable
        // is allowed to return null for this field and takes no assertion.
        dest.writeParcelable(biographyErrorStatus,flags)
        dest.writeString(biographyStatus.name)
        dest.writeString(profilePictureUrl)
        // The nullable flag goes into a local so the null check smart-casts it for the call below.
        val local = isDefaultPicture
        if (local == null) {
            dest.writeInt(0)
            // For null, only the 0 presence flag is written, and the reader then skips the value
            // int.
            return
        }
        // This call must write the presence flag 1 followed by the boolean as an int, matching the
        // two reads in createFromParcel.
        ParcelListReader.writeBoolean(dest, 1, local)

    }

}
