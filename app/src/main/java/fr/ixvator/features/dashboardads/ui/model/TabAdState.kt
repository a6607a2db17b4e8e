/*
 * Ads tabs, each tied to a title string resource and a zero-based position.
 */
package fr.ixvator.features.dashboardads.ui.model

import androidx.annotation.StringRes
import fr.ixvator.features.dashboardads.R

enum class TabAdState(
    @StringRes val titleStringId: Int,
    val index: Int
) {

    ONLINE(R.string.dashboard_ads_available_tab_title, 0),
    EXPIRED(R.string.dashboard_ads_expired_tab_title, 1);

    companion object {
        fun fromIndex(index: Int): TabAdState {
            // first throws NoSuchElementException when no entry matches, e.g. index 2.
            return values().first { it.index == index }
        }
    }
}
