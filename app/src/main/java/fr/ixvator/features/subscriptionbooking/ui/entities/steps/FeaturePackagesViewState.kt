/*
 * Holds nine Int values for a packages screen: a header, title and description, then title and
 * description pairs for price, flexibility and visibility.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeaturePackagesViewState(
    val packagesHeader: Int,
    val packagesTitle: Int,
    val packagesDescription: Int,
    val priceTitle: Int,
    val priceDescription: Int,
    val flexibilityTitle: Int,
    val flexibilityDescription: Int,
    val visibilityTitle: Int,
    val visibilityDescription: Int
) : Parcelable
