/*
 * Unparcels the ChangeToStandardFormat snackbar state by reading one int, whose value is not used,
 * and returning the single ChangeToStandardFormat object; newArray gives an all-null array.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingSnackbarState.ChangeToStandardFormat

internal class ChangeToStandardFormatCreator : Parcelable.Creator<ChangeToStandardFormat> {
    override fun createFromParcel(`in`: Parcel): ChangeToStandardFormat {
        `in`.readInt() != 0 //unused
        return ChangeToStandardFormat
    }

    override fun newArray(size: Int): Array<ChangeToStandardFormat?> = arrayOfNulls(size)
}
