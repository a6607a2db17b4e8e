/*
 * Rebuilds a free-text field from a Parcel: its value string, then the minimum length as an int.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.TextFieldState

internal class TextFieldStateCreator : Parcelable.Creator<TextFieldState> {
    override fun createFromParcel(parcel: Parcel): TextFieldState {
        return TextFieldState(
                value = parcel.readString(),
                minimumLength = parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<TextFieldState?> = arrayOfNulls(size)
}
