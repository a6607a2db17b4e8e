/*
 * Holds the intro title, subtitle and badge title with a list of cards and a selectedCardIndex,
 * all parcelled together.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductBookingIntroViewState(
    val selectedCardIndex: Int,
    val introTitle: Int,
    val introSubtitle: Int,
    val introBadgeTitle: Int,
    val cards: List<IntroCardViewState>
) : Parcelable
