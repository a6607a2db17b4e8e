/*
 * Holds the profile-editing screen's states as parcelable values: a loading marker, a loaded pair
 * of the edited and initial profile info, an update-success marker and an error marker. Each
 * singleton state writes one int, and its creator reads that int back and returns the same
 * instance, so the parcel stays aligned and object identity survives a round trip.
 */
package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

interface EditProfileInfoState : Parcelable {

    data object Loading : EditProfileInfoState {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // Consumes the int written by writeToParcel so that later reads from a shared
                // parcel start at the right position.
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * canSubmit is computed once, when the object is built from the two snapshots: it is true only
     * if the user name or biography differs from the initial one and the name status is Valid. For
     * example, editing only the biography while the name status is anything but Valid gives false.
     */
    data class Loaded(
        val profileInfo: EditProfileInfo,
        val initialProfileInfo: EditProfileInfo
    ) : EditProfileInfoState {

        /**
         * Indicates whether or not the update of the profile can be submitted
         */
        val canSubmit: Boolean =
            (profileInfo.userName != initialProfileInfo.userName ||
                    profileInfo.biography != initialProfileInfo.biography)&&
                    (profileInfo.userNameStatus == UserNameStatus.Valid)

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the two snapshots are written, edited first and initial second; canSubmit is not
         * parceled because the constructor recomputes it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            profileInfo.writeToParcel(dest, flags)
            initialProfileInfo.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = object : Parcelable.Creator<Loaded> {
                override fun createFromParcel(parcel: Parcel): Loaded {
                    // The first read becomes profileInfo and the second initialProfileInfo,
                    // matching the write order. Swapping them would exchange the two snapshots.
                    return Loaded(
                        EditProfileInfo.CREATOR.createFromParcel(parcel),
                        EditProfileInfo.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Loaded?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data object UpdateSuccess : EditProfileInfoState {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateSuccess> = object : Parcelable.Creator<UpdateSuccess> {
            override fun createFromParcel(parcel: Parcel): UpdateSuccess {
                parcel.readInt()
                return UpdateSuccess
            }

            override fun newArray(size: Int): Array<UpdateSuccess?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data object Error : EditProfileInfoState {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                parcel.readInt()
                return Error
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
