/*
 * Parcelable states for the availability-confirmed screen: one variant carries a pickup point, and
 * Loading and Idle carry nothing.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

import android.os.Parcelable
import fr.ixvator.p2pcore.models.DeliveryAddress
import kotlinx.parcelize.Parcelize

public sealed class RCXLAvailabilityConfirmedScreenState : Parcelable {

    /**
     * This is the only state holding data, so it is a data class while the other two are data
     * objects.
     */
    @Parcelize
    public data class WithPickupPoint(
        val pickupPoint: DeliveryAddress.RenbeLioPoint,
    ) : RCXLAvailabilityConfirmedScreenState()

    @Parcelize
    public data object Loading : RCXLAvailabilityConfirmedScreenState()

    @Parcelize
    public data object Idle : RCXLAvailabilityConfirmedScreenState()
}
