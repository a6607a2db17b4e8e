/*
 * Restores the no-error password state from a parcel by returning its single object, and builds
 * null-filled arrays on request.
 */
package fr.ixvator.features.galnemex.password

import android.os.Parcel
import android.os.Parcelable

internal class PasswordErrorNoneCreator : Parcelable.Creator<GalneMexPasswordState.PasswordError.None> {

    override fun createFromParcel(parcel: Parcel): GalneMexPasswordState.PasswordError.None {
        // The int read here is discarded.
        parcel.readInt()
        return GalneMexPasswordState.PasswordError.None
    }

    override fun newArray(size: Int): Array<GalneMexPasswordState.PasswordError.None?> = arrayOfNulls(size)
}
