/*
 * Rebuilds the EmailAlreadyTaken error object from a parcel: it consumes the single int written
 * for it, so later reads stay aligned, then returns the shared instance.
 */
package fr.ixvator.features.galnemex.accountadministrator

import android.os.Parcel
import android.os.Parcelable

class EmailAlreadyTakenErrorParcelCreator : Parcelable.Creator<GalneMexAccountAdministratorState.Error.EmailAlreadyTaken> {

    override fun newArray(size: Int) = arrayOfNulls<GalneMexAccountAdministratorState.Error.EmailAlreadyTaken?>(size)

    override fun createFromParcel(source: Parcel): GalneMexAccountAdministratorState.Error.EmailAlreadyTaken {
        // skip the marker written for the object
        source.readInt()
        return GalneMexAccountAdministratorState.Error.EmailAlreadyTaken
    }
}
