/*
 * Rebuilds the Forbidden error object from a parcel, reading and discarding one int so the parcel
 * position stays aligned, then returning the single shared instance.
 */
package fr.ixvator.features.galnemex.accountadministrator

import android.os.Parcel
import android.os.Parcelable

class ForbiddenErrorParcelCreator : Parcelable.Creator<GalneMexAccountAdministratorState.Error.Forbidden> {

    override fun newArray(size: Int) = arrayOfNulls<GalneMexAccountAdministratorState.Error.Forbidden?>(size)

    override fun createFromParcel(source: Parcel): GalneMexAccountAdministratorState.Error.Forbidden {
        // skip the marker written for the object
        source.readInt()
        return GalneMexAccountAdministratorState.Error.Forbidden
    }
}
