/*
 * Parcelable company address summary with plain strings; zip and city share one field.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyDataSummary(
    val name: String,
    val street: String,
    val zipAndCity: String,
    val country: String
) : Parcelable
