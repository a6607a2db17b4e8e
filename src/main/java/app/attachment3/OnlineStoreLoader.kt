/*
 * Assembles a partner's details from several repository calls. The account type is fetched first,
 * and the online store is fetched only for Pro accounts. Both must be known before the three
 * loaders start, because each takes them as input. Profile picture, reportable flag and user
 * details then run concurrently in the supplied scope, and the result is built once all three are
 * awaited.
 */
package app.attachment3

import accounttype.AccountType2
import app.ad.model2.PartnerDetails
import app.adoptions.login.AdOptionsLoginRepository
import app.chat2.Partner
import app.outcome.getOrNull
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class OnlineStoreLoader(
    private val services: AdOptionsLoginRepository,
    private val params: Partner,
    private val coroutineScope: CoroutineScope,
) {
    suspend fun load(): PartnerDetails {
        // A failed account type lookup yields null, which skips the store fetch and is passed on
        // to every loader.
        val accountType = services.getAccountType(params.id).getOrNull()

        // storeDeferred holds the store itself or null, since the fetch completes here; a failed
        // fetch also gives null.
        val storeDeferred = if (accountType == AccountType2.Pro) {
            val onlineStoreResult =
                services.fetchAllCategoriesOnlineStore(params.id)
            onlineStoreResult.getOrNull<OnlineStore>()
        } else {
            null
        }
        val profilePictureDeferred = coroutineScope.async {
            ProfilePictureLoader(
                store = storeDeferred,
                accountType = accountType,
                services = services,
                request = params,
            ).load()
        }
        val presenceDeferred = coroutineScope.async {
            services.getReportable(params)
        }
        val userDetailsDeferred = coroutineScope.async {
            UserDetailsLoader(
                services = services,
                params = params,
                accountType = accountType,
                onlineStore = storeDeferred,
            ).load()
        }

        // User details are awaited first, but the other two jobs keep running meanwhile, so the
        // await order does not serialize the calls.
        val userDetails = userDetailsDeferred.await()
        return PartnerDetails(
            rating = userDetails.rating,
            deliveryTime = userDetails.replyDelayTime,
            isAnonymized = userDetails.isPresent,
            onlineStore = storeDeferred,
            reportable = presenceDeferred.await(),
            userProfilePicture = profilePictureDeferred.await(),
            accountType = accountType,
        )
    }
}
