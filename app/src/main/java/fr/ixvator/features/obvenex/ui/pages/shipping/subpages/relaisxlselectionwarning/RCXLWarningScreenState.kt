/*
 * Parcelable screen states that the view model keeps in SavedStateHandle. The screen draws a
 * spinner for Loading and the pickup sheet for the other two states.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning

import android.os.Parcelable
import fr.ixvator.p2pcore.models.DeliveryAddress
import kotlinx.parcelize.Parcelize

@Parcelize
internal sealed class RCXLWarningScreenState : Parcelable {
    data object Idle : RCXLWarningScreenState()
    data object Loading : RCXLWarningScreenState()
    data class WithPickupPoint(val pickupPoint: DeliveryAddress.RenbeLioPoint) :
        RCXLWarningScreenState()
}
