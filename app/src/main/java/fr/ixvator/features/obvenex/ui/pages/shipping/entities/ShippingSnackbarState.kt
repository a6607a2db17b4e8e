/*
 * Lists the snackbar messages the shipping screen can show as parcelable singleton objects, with
 * None as the empty case.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal sealed class ShippingSnackbarState : Parcelable {
    data object None : ShippingSnackbarState()
    data object ChangeToStandardFormat : ShippingSnackbarState()
    data object ChangeToBulkyFormat : ShippingSnackbarState()

    data object RelaisColisXLDeniedByUser : ShippingSnackbarState()
}
