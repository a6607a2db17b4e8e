/*
 * Defines a closed set of navigation steps as parcelable data objects, so a step can be stored in
 * a Bundle and matched exhaustively.
 */
package fr.ixvator.features.syvenix.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface NavigationStep : Parcelable {
    @Parcelize
    data object FormStep : NavigationStep

    @Parcelize
    data object NorroTraStep : NavigationStep

    @Parcelize
    data object ZensaTixResultStep : NavigationStep

    @Parcelize
    data object CongratulationStep : NavigationStep
}
