/*
 * Holds the login screen's state (caller, error flag, logout origin and an optional bundle) and
 * flattens it into a Parcel so it can be restored. CREATOR rebuilds instances through the Parcel
 * constructor, which consumes the values in the order writeToParcel emits them.
 */
package fr.ixvator.features.legacy.login.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.loginentities.LoginCaller

@Deprecated("Will be replaced by native login.")
@Suppress("DEPRECATION")
class SavedState(
    override val caller: LoginCaller,
    override val errorState: Boolean,
    override val isFromLogOut: Boolean,
    override val packageToDeliver: Bundle?
) : LoginContract.State {

    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<LoginCaller>(LoginCaller::class.java.classLoader)!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readBundle(SavedState::class.java.classLoader)
    )

    /**
     * The caller goes first, then the two flags, then the bundle, which may be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(caller, flags)
        out.writeByte(if (errorState) 1 else 0)
        out.writeByte(if (isFromLogOut) 1 else 0)
        out.writeBundle(packageToDeliver)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            // Every slot starts as null, and callers fill them.
            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
