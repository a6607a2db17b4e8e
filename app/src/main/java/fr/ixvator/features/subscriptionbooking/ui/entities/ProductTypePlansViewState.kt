/*
 * Parcelable display data for one plan: id, ad quota, subtitle, price text and benefits.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductTypePlansViewState(
    val planId: String,
    val adQuota: Int,
    val subtitle: String,
    val price: String,
    val benefits: ProductPlanBenefitsViewState
) : Parcelable
