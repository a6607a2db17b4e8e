/*
 * Parcelable creator for the technical-error event; reading never builds a new instance and hands
 * back the existing object.
 */
package fr.ixvator.features.galnemex.password

import android.os.Parcel
import android.os.Parcelable

internal class EventTechnicalErrorCreator : Parcelable.Creator<GalneMexPasswordState.Event.TechnicalError> {
    override fun createFromParcel(parcel: Parcel): GalneMexPasswordState.Event.TechnicalError {
        // Skips one int in the parcel; its value plays no part in the result.
        parcel.readInt()
        return GalneMexPasswordState.Event.TechnicalError
    }

    override fun newArray(size: Int): Array<GalneMexPasswordState.Event.TechnicalError?> = arrayOfNulls(size)
}
