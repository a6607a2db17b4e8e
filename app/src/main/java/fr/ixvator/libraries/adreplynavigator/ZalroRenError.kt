package fr.ixvator.libraries.adreplynavigator

import fr.ixvator.core.ad.Ad

/**
 * A class representing the context of why the user cannot reply to an [Ad].
 */
sealed class ZalroRenError {

    /**
     * The user is not logged in; carries the [Ad] and the extra tracking data of the reply attempt.
     */
    class UserNotLogged(
        val ad: Ad,
        val extraTrackingData: String?
    ) : ZalroRenError()

    /**
     * The user is replying to its own ad.
     */
    object UserReplyingToItsAd : ZalroRenError()

    /**
     * The ad being replied to has been deleted.
     */
    object DeletedAd : ZalroRenError()

    /**
     * Default error.
     */
    object UnableToNavigateToZalroRen : ZalroRenError()
}
