package ad.options.state

import app.text.resource.MessageIdTextResource

/**
 * Pairs the expiration text with the badge colors used to show it.
 */
public data class ExpirationLabel(
    val expirationLabel: MessageIdTextResource,
    val expirationColors: BadgeColor
)
