/*
 * Carries one payment field's validation failure as a Parcelable pair of field name and message,
 * both defaulting to empty strings.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentFieldValidationError(
    val fieldName: String = "",
    val localizedMessage: String = "",
) : Parcelable
