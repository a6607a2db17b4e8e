/*
 * Unparcels the None snackbar state: it reads one int without using its value and always returns
 * the None object.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingSnackbarState.None

internal class NoneSnackbarCreator : Parcelable.Creator<None> {
    override fun createFromParcel(`in`: Parcel): None {
        `in`.readInt() != 0 //unused
        return None
    }

    override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
}
