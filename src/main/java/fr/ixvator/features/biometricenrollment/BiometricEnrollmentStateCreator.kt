/*
 * Rebuilds a BiometricEnrollmentState from a Parcel by reading an int instruction and then an
 * optional event, in that order.
 */
package fr.ixvator.features.biometricenrollment

import android.os.Parcel
import android.os.Parcelable

class BiometricEnrollmentStateCreator : Parcelable.Creator<BiometricEnrollmentState> {
    override fun createFromParcel(parcel: Parcel): BiometricEnrollmentState {
        // Instruction is taken as a raw int. The event is read with this class's loader and stays
        // null when none was stored.
        return BiometricEnrollmentState(
            instruction = parcel.readInt(),
            event = parcel.readParcelable(BiometricEnrollmentState::class.java.classLoader)
                    as BiometricEnrollmentState.Event?,
        )
    }

    override fun newArray(size: Int): Array<BiometricEnrollmentState?> {
        return arrayOfNulls(size)
    }
}
