/*
 * Sealed parcelable navigation events; its only subtype is one object, so instances compare by
 * identity.
 */
package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class NavigationEvent : Parcelable {
    @Parcelize
    object OnShowSpecificProAccountUpdateCustomerService: NavigationEvent()
}
