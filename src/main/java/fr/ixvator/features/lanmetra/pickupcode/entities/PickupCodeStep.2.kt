package fr.ixvator.features.lanmetra.pickupcode.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each step is a Parcelable singleton, so steps compare by type and survive process death.
 */
sealed class PickupCodeStep : Parcelable {
    @Parcelize
    data object CancelPickupCode : PickupCodeStep()

    @Parcelize
    data object Close : PickupCodeStep()

    @Parcelize
    data object GetPickupCode : PickupCodeStep()

    @Parcelize
    data object GetPickupCodeSuccess : PickupCodeStep()

    @Parcelize
    data object ValidatePickupCode : PickupCodeStep()

    @Parcelize
    data object ValidatePickupCodeSuccess : PickupCodeStep()
}
