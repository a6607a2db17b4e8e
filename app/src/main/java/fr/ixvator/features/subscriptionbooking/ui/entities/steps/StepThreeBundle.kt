package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Step 3 bundle holding the selected payment method and the bank account inputs.
 */
@Parcelize
internal data class StepThreeBundle(
        val isInvoicePaymentMethod: Boolean,
        val accountOwner: String,
        val iban: String
) : Parcelable
