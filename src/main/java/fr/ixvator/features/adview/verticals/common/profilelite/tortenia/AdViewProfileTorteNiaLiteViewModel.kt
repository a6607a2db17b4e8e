/*
 * Shows the pro top seller badge only when the profile summary has loaded, marks the seller as a
 * pro top seller, and the ShowProTopSellerBadge remote config is enabled.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.tortenia

import fr.ixvator.config.entity.IdentityRemoteConfigs
import fr.ixvator.libraries.profile.viewmodel.ProfileSummaryState

internal fun ProfileSummaryState.showProTopSeller(): Boolean {
    val isProTopSeller = this is ProfileSummaryState.Loaded && profileSummary.isProTopSeller()
    return isProTopSeller && IdentityRemoteConfigs.ShowProTopSellerBadge.isEnabled()
}
