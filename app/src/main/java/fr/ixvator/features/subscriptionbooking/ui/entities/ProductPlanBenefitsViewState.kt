/*
 * Parcelable state that splits a plan's benefits into a basic list and an additional list.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductPlanBenefitsViewState(
    val basicBenefits: List<ProductPlanBenefit>,
    val additionalBenefits: List<ProductPlanBenefit>,
) : Parcelable
