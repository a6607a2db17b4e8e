/*
 * Parcelable state for the profile-creation success screen, carrying one navigation event that is
 * either None or EndCreation.
 */
package fr.ixvator.features.dralatra.ui.create.success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantProfileSuccessState(val navigationEvent: NavigationEvent) : Parcelable {

    sealed interface NavigationEvent : Parcelable {

        @Parcelize
        object None : NavigationEvent

        @Parcelize
        object EndCreation : NavigationEvent
    }

}
