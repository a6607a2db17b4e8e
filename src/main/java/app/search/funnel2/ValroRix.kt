/*
 * Holds one search funnel's type, icon, label string resource id and test tag.
 */
package app.search.funnel2

import fr.ixvator.features.searchfunnels.ValroRixType
import icons.DrawableIcon

data class ValroRix(
    val funnelType: ValroRixType,
    val icon: DrawableIcon,
    val label: Int,
    val testTag: String
)
