/*
 * Restores the RelaisColisXLDeniedByUser snackbar state: it consumes one int from the parcel,
 * ignores its value, and always returns the single RelaisColisXLDeniedByUser object.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingSnackbarState.RelaisColisXLDeniedByUser

internal class RelaisColisXLDeniedByUserCreator : Parcelable.Creator<RelaisColisXLDeniedByUser> {
    override fun createFromParcel(`in`: Parcel): RelaisColisXLDeniedByUser {
        `in`.readInt() != 0 //unused
        return RelaisColisXLDeniedByUser
    }

    override fun newArray(size: Int): Array<RelaisColisXLDeniedByUser?> = arrayOfNulls(size)
}
