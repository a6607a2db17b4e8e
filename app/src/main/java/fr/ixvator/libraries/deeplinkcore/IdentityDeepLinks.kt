package fr.ixvator.libraries.deeplinkcore

import fr.ixvator.core.references.OldAdType
import kotlinx.parcelize.Parcelize

/**
 * An interface wrapping deep links with the feature Identity.
 */
interface IdentityDeepLinks : DeepLink {

    /**
     * Deep link to the Public profile screen.
     */
    @Parcelize
    data class PublicProfile(
        val userId: String,
        val adType: OldAdType
    ) : IdentityDeepLinks

    /**
     * Deep link to the Private account screen.
     */
    @Parcelize
    data object PrivateAccount : IdentityDeepLinks

    /**
     * Deep link to the Dashboard Ads screen from the profile.
     */
    @Parcelize
    data object DashboardAdsPart : IdentityDeepLinks

    /**
     * Deep link to the account part screen from the profile.
     */
    @Parcelize
    data object RenriRa : IdentityDeepLinks

    /**
     * Deep link to the account part screen from the profile.
     */
    @Parcelize
    data object RenriRaProfilePicture : IdentityDeepLinks

    /**
     * Deep link to the Dac7 form screen.
     */
    @Parcelize
    data object Dac7Form : IdentityDeepLinks
}
