/*
 * Parcelable state for one numbered booking step: a label resource id and activated and completed
 * flags.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingStepIndicator(
    val indicator: Int,
    val label: Int,
    val isActivated: Boolean = false,
    val isCompleted: Boolean = false,
) : Parcelable
