/*
 * One dashboard tab: the ad status it shows and whether it is selected.
 */
package app.status3

data class DashboardAdsTab internal constructor(
    val tabAdState: AdStatus,
    val isSelected: Boolean,
)
