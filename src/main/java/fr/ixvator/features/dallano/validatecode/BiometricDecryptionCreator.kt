/*
 * Rebuilds a BiometricDecryption event from a parcel by reading its one string field, and creates
 * arrays for it that start filled with nulls.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dallano.validatecode.ValidateCodeState.Event

class BiometricDecryptionCreator : Parcelable.Creator<Event.BiometricDecryption> {
    override fun createFromParcel(parcel: Parcel): Event.BiometricDecryption {
        // Parcel.readString can return null, so a null written here comes back as null.
        return Event.BiometricDecryption(parcel.readString())
    }

    override fun newArray(size: Int): Array<Event.BiometricDecryption?> {
        return arrayOfNulls(size)
    }
}
