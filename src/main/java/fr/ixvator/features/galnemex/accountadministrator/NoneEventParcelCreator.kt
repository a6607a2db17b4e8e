/*
 * Rebuilds the None event object from a parcel by reading and dropping its one int marker, keeping
 * later reads aligned, then returning the single instance.
 */
package fr.ixvator.features.galnemex.accountadministrator

import android.os.Parcel
import android.os.Parcelable

class NoneEventParcelCreator : Parcelable.Creator<GalneMexAccountAdministratorState.Event.None> {

    override fun newArray(size: Int) = arrayOfNulls<GalneMexAccountAdministratorState.Event.None?>(size)

    override fun createFromParcel(source: Parcel): GalneMexAccountAdministratorState.Event.None {
        // skip the marker written for the object
        source.readInt()
        return GalneMexAccountAdministratorState.Event.None
    }
}
