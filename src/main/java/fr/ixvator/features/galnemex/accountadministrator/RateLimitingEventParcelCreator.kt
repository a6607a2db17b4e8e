/*
 * Rebuilds the RateLimiting event object from a parcel by skipping the one int written for it,
 * which keeps the read position aligned, and returning the shared instance.
 */
package fr.ixvator.features.galnemex.accountadministrator

import android.os.Parcel
import android.os.Parcelable

class RateLimitingEventParcelCreator : Parcelable.Creator<GalneMexAccountAdministratorState.Event.RateLimiting> {

    override fun newArray(size: Int) = arrayOfNulls<GalneMexAccountAdministratorState.Event.RateLimiting?>(size)

    override fun createFromParcel(source: Parcel): GalneMexAccountAdministratorState.Event.RateLimiting {
        // skip the marker written for the object
        source.readInt()
        return GalneMexAccountAdministratorState.Event.RateLimiting
    }
}
