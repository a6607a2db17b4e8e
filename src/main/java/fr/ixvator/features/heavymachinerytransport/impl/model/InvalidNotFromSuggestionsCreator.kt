/*
 * Restores the not-from-suggestions invalid status from a parcel by returning the same shared
 * object each time, never a new instance.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class InvalidNotFromSuggestionsCreator : Parcelable.Creator<FieldStatus.Invalid.NotFromSuggestions> {
    override fun createFromParcel(parcel: Parcel): FieldStatus.Invalid.NotFromSuggestions {
        // The read still advances the parcel by one int.
        parcel.readInt() // the value read is not used
        return FieldStatus.Invalid.NotFromSuggestions
    }

    override fun newArray(size: Int): Array<FieldStatus.Invalid.NotFromSuggestions?> = arrayOfNulls(size)
}
