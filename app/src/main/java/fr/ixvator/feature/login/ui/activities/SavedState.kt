/*
 * Carries the login screen's launch parameters as a LoginContract.State that can be written to a
 * Parcel and rebuilt from one, so it can travel inside a Bundle or Intent. The presenter both
 * builds it and restores its fields from it.
 */
package fr.ixvator.feature.login.ui.activities

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

class SavedState(
        override val caller: Int,
        override val errorState: Boolean,
        override val storeId: String?,
        override val adId: String?,
        override val isDeepLink: Boolean,
        override val email: String?,
        override val isFromLogOut: Boolean,
        override val packageToDeliver: Bundle?
) : LoginContract.State {

    /**
     * Reads values in the same field order that writeToParcel writes them, so changing the order
     * in one place without the other shifts every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readBundle(SavedState::class.java.classLoader)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(caller)
        out.writeByte((if (errorState) 1 else 0).toByte())
        out.writeString(storeId)
        out.writeString(adId)
        out.writeByte((if (isDeepLink) 1 else 0).toByte())
        out.writeString(email)
        out.writeByte((if (isFromLogOut) 1 else 0).toByte())
        out.writeBundle(packageToDeliver)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
