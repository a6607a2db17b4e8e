/*
 * Restores the BiometricFallback object from a parcel by returning the existing object instead of
 * building a new one.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dallano.validatecode.ValidateCodeState.Event

class BiometricFallbackCreator : Parcelable.Creator<Event.BiometricFallback> {
    override fun createFromParcel(parcel: Parcel): Event.BiometricFallback {
        parcel.readInt() // skip the int written for the object
        // Returning the object itself keeps equality checks and when branches on BiometricFallback
        // working after a restore.
        return Event.BiometricFallback
    }

    override fun newArray(size: Int): Array<Event.BiometricFallback?> {
        return arrayOfNulls(size)
    }
}
