/*
 * Parcelable pair of string resource ids for the bottom bar's primary and secondary button titles.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomActionBarViewState(
    val buttonPrimaryTitle: Int,
    val buttonSecondaryTitle: Int,
) : Parcelable
