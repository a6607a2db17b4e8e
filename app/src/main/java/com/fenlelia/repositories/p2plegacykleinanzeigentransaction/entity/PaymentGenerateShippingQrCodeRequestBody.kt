/*
 * Kotlinx-serializable request body holding a sending address id and a terms-accepted flag.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentGenerateShippingQrCodeRequestBody(
    val sendingAddressId: String,
    val hermesTermsAndConditionsAccepted: Boolean
)
