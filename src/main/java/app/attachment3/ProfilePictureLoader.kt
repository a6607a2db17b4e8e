/*
 * Picks a profile picture URL by account type: a Pro account uses its online store's brand
 * picture, a Private account fetches its own profile picture, and other cases give null.
 */
package app.attachment3

import accounttype.AccountType2
import app.adoptions.login.AdOptionsLoginRepository
import app.chat2.Partner
import app.outcome.getOrNull
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import fr.ixvator.usecases.profilepicture.ProfilePicture

internal class ProfilePictureLoader(
    private val store: OnlineStore?,
    private val accountType: AccountType2?,
    private val services: AdOptionsLoginRepository,
    private val request: Partner,
) {
    suspend fun load(): String? {
        val possibleBrandImageUrl = store?.brand?.picture?.url
        // A Pro account lacking a brand picture gets null without any remote call, as does a null
        // account type; a failed Private fetch also yields null.
        return if (accountType == AccountType2.Pro && possibleBrandImageUrl != null) {
            possibleBrandImageUrl
        } else if (accountType == AccountType2.Private) {
            val response = services.getProfilePicture(request.id)
            response.getOrNull<ProfilePicture>()?.url
        } else {
            null
        }
    }
}
