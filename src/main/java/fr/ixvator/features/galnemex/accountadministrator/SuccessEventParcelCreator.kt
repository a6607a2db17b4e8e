/*
 * Rebuilds a Success event from a parcel that holds only its credential id; a null string there
 * fails the non-null assertion.
 */
package fr.ixvator.features.galnemex.accountadministrator

import android.os.Parcel
import android.os.Parcelable

class SuccessEventParcelCreator : Parcelable.Creator<GalneMexAccountAdministratorState.Event.Success> {

    override fun newArray(size: Int) = arrayOfNulls<GalneMexAccountAdministratorState.Event.Success?>(size)

    override fun createFromParcel(source: Parcel) = GalneMexAccountAdministratorState.Event.Success(
        source.readString()!!
    )
}
