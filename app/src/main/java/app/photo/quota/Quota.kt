/*
 * ActivationMethod carrying a channel label with initial and used quota counts, and no price.
 */
package app.photo.quota

data class Quota(val channelLabel: String,
                 val initialQuota: Int,
                 val usedQuota: Int): ActivationMethod
