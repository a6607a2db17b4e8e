/*
 * Rebuilds a PageState.Display by reading a FormState and then a TakeOutState from the same
 * parcel, in that order. Whatever writes a Display must write the two parts in this same order, or
 * each part reads the other's data.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyrenex.model.form.FormState

class DisplayCreator : Parcelable.Creator<PageState.Display> {
    override fun createFromParcel(parcel: Parcel): PageState.Display {
        return PageState.Display(
            FormState.CREATOR.createFromParcel(parcel),
            PageState.Display.TakeOutState.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<PageState.Display?> {
        return arrayOfNulls(size)
    }
}
