/*
 * Rebuilds the None error object from a parcel by reading and dropping its one int marker, so
 * later reads line up, then returning the single instance.
 */
package fr.ixvator.features.galnemex.accountadministrator

import android.os.Parcel
import android.os.Parcelable

class NoneErrorParcelCreator : Parcelable.Creator<GalneMexAccountAdministratorState.Error.None> {

    override fun newArray(size: Int) = arrayOfNulls<GalneMexAccountAdministratorState.Error.None?>(size)

    override fun createFromParcel(source: Parcel): GalneMexAccountAdministratorState.Error.None {
        // skip the marker written for the object
        source.readInt()
        return GalneMexAccountAdministratorState.Error.None
    }
}
