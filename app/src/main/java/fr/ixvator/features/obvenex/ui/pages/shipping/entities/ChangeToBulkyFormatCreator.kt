/*
 * Restores the ChangeToBulkyFormat snackbar state from a parcel: it reads one int, discards its
 * value, and always returns the same ChangeToBulkyFormat object.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingSnackbarState.ChangeToBulkyFormat

internal class ChangeToBulkyFormatCreator : Parcelable.Creator<ChangeToBulkyFormat> {
    override fun createFromParcel(`in`: Parcel): ChangeToBulkyFormat {
        `in`.readInt() != 0 //unused
        return ChangeToBulkyFormat
    }

    override fun newArray(size: Int): Array<ChangeToBulkyFormat?> = arrayOfNulls(size)
}
