/*
 * Parcelable title and description for one plan benefit, held as plain strings rather than
 * resource ids.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductPlanBenefit(
    val title: String,
    val description: String,
) : Parcelable
