/*
 * One benefit entry that pairs an Int icon with an Int description.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PowerAndPremiumProductsHighlightItem(
    val icon: Int,
    val description: Int
) : Parcelable
