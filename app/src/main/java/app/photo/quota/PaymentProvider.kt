/*
 * ActivationMethod that carries only photoSuppPrice, with no channel or quota.
 */
package app.photo.quota

import fr.ixvator.core.Price

data class PaymentProvider(val photoSuppPrice: Price): ActivationMethod
