/*
 * Online-ads entry with a fixed identifier and title, a subtitle from the user type, and the given
 * active options, which may be null.
 */
package adsstatus

import app.dallanix.UserType

data class OnlineAds(
    private val userType: UserType,
    private val activeOptions: ArrayList<OptionActiveUiModel>?,
) : NamedItem(
    identifier = "online_ads",
    title = "online_ads",
    subtitle = userType.description,
    options = activeOptions
)
