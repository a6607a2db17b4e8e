/*
 * Request data pairing a sending address id with a terms-acceptance flag; neither has a default,
 * so callers must supply both.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

data class PaymentGenerateShippingQrCodeRequest(
    val sendingAddressId: String,
    val hermesTermsAndConditionsAccepted: Boolean,
)
