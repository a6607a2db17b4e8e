package fr.ixvator.feature.contact.zalroren

import fr.ixvator.core.ad.Ad

/**
 * Failures reported through ZalroRenNavigator.onNavigationFailListener; only UserNotLogged carries
 * the ad.
 */
sealed class ZalroRenError {
    class UserNotLogged(val ad: Ad) : ZalroRenError()
    object UserReplyingToItsAd : ZalroRenError()
    object DeletedAd : ZalroRenError()
    object UnableToNavigateToZalroRen : ZalroRenError()
}
