/*
 * Bundles a company page's title, description and button title with its benefit items; the list
 * can be parcelled because each item is Parcelable.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PowerAndPremiumProductsHighlightViewState(
    val companyPageTitle: Int,
    val companyPageDescription: Int,
    val companyPageActionButtonTitle: Int,
    val companyPageBenefits: List<PowerAndPremiumProductsHighlightItem>
) : Parcelable
