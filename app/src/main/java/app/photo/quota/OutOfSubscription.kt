/*
 * ActivationMethod carrying only photoSuppPrice and a channel label.
 */
package app.photo.quota

import fr.ixvator.core.Price

data class OutOfSubscription(val photoSuppPrice: Price,
                             val channelLabel: String): ActivationMethod
