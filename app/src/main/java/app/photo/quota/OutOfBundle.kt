/*
 * ActivationMethod carrying photoSuppPrice, a channel label, and initial and used quota counts.
 */
package app.photo.quota

import fr.ixvator.core.Price

data class OutOfBundle(val photoSuppPrice: Price,
                       val channelLabel: String,
                       val initialQuota: Int,
                       val usedQuota: Int): ActivationMethod
