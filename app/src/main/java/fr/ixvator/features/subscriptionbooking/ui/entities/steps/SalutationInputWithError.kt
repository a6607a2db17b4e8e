/*
 * Holds a salutation input's label with a nullable error and a nullable TextResource value.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable

import fr.ixvator.common.android.TextResource as SalutationValue

import kotlinx.parcelize.Parcelize

@Parcelize
data class SalutationInputWithError(
    val label: Int,
    val error: Int?,
    val value: SalutationValue?
) : Parcelable
