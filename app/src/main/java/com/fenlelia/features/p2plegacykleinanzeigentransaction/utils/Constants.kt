/*
 * Holds string constants: two key names, two shipping provider names and two shipping URL type
 * values.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils

object Constants {
    const val CONVERSATION_ID_KEY = "CONVERSATION_ID_KEY"
    const val USER_ID_KEY = "USER_ID_KEY"

    const val PAYMENT_SHIPPING_PROVIDER_DHL = "DHL"
    const val PAYMENT_SHIPPING_PROVIDER_HERMES = "HERMES"

    const val PAYMENT_SHIPPING_URL_TYPE_REDIRECT = "REDIRECTING_URL"
    const val PAYMENT_SHIPPING_URL_TYPE_QR = "QR_CODE_URL"

}
