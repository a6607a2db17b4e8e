/*
 * Pairs an expiration message resource with the badge colors that display it.
 */
package ad.options.state

import fr.ixvator.common.android.MessageIdTextResource

public data class ExpirationLabel(
    val expirationLabel: MessageIdTextResource,
    val expirationColors: BadgeColor
)
