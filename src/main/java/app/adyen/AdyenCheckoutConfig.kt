/*
 * Pairs an Adyen checkout environment with the client key to use.
 */
package app.adyen

import com.adyen.checkout.core.Environment

data class AdyenCheckoutConfig(
    val environment: Environment,
    val clientKey: String,
)
