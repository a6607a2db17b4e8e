/*
 * Expired-ads entry with a fixed identifier and title, a subtitle from the user type, and no
 * options.
 */
package adsstatus

import app.dallanix.UserType

data class ExpiredAds(
    private val userType: UserType,
) : NamedItem(
    identifier = "expired_ads",
    title = "expired_ads",
    subtitle = userType.description,
    options = null
)
