/*
 * Carries the booking data collected by step two as a Parcelable value: the chosen plan id,
 * company address, contact person and contact channels.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.TextResource as SalutationValue

/**
 * Salutation is held as a TextResource under the alias SalutationValue, not as plain text.
 */
@Parcelize
internal data class StepTwoBundle(
        val planId: String,
        val companyName: String,
        val street: String,
        val zipCode: String,
        val city: String,
        val country: String,
        val salutation: SalutationValue,
        val firstName: String,
        val lastName: String,
        val dialCodeAndFlag: String,
        val phoneNumber: String,
        val email: String
) : Parcelable
