/*
 * Sealed set of three parcelable singleton steps, so `when` branches over them stay exhaustive and
 * each step fits in a Bundle.
 */
package fr.ixvator.features.immopartacquisition.navigation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class NavigationStep : Parcelable {
    @Parcelize
    object NorroTraStep : NavigationStep()

    @Parcelize
    object FormStep : NavigationStep()

    @Parcelize
    object CongratulationStep : NavigationStep()
}
