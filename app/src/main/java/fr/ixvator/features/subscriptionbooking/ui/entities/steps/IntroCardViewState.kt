/*
 * Describes one intro card as an image value, a title and a description, all Int.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroCardViewState(
    val imageResId: Int,
    val title: Int,
    val description: Int
) : Parcelable
