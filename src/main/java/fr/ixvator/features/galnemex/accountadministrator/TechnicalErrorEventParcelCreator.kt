/*
 * Rebuilds the TechnicalError event object from a parcel by consuming the one int written for it,
 * so later reads stay aligned, and returning the shared instance.
 */
package fr.ixvator.features.galnemex.accountadministrator

import android.os.Parcel
import android.os.Parcelable

class TechnicalErrorEventParcelCreator : Parcelable.Creator<GalneMexAccountAdministratorState.Event.TechnicalError> {

    override fun newArray(size: Int) = arrayOfNulls<GalneMexAccountAdministratorState.Event.TechnicalError?>(size)

    override fun createFromParcel(source: Parcel): GalneMexAccountAdministratorState.Event.TechnicalError {
        // skip the marker written for the object
        source.readInt()
        return GalneMexAccountAdministratorState.Event.TechnicalError
    }
}
