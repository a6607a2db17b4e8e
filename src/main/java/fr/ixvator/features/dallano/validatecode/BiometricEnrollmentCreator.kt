/*
 * Rebuilds a BiometricEnrollment event from a parcel. The only field read is its nested success
 * result.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

import fr.ixvator.features.dallano.validatecode.ValidateCodeState.Event

class BiometricEnrollmentCreator : Parcelable.Creator<Event.BiometricEnrollment> {
    override fun createFromParcel(parcel: Parcel): Event.BiometricEnrollment {
        // The nested result is read with this class's class loader, so it has to sit at this
        // position in the parcel as a Parcelable.
        return Event.BiometricEnrollment(
            successEvent = parcel.readParcelable(Event.BiometricEnrollment::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<Event.BiometricEnrollment?> {
        return arrayOfNulls(size)
    }
}
