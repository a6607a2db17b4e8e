/*
 * Keeps messaging partner data and user-block state in step between a remote block-user API,
 * profile and picture providers, and a local user data source. Partner sync runs in the injected
 * IO scope. It resolves the partner's account type, picks a picture URL and writes the details
 * locally. Blocking and unblocking change the local blocked flag only after the API answers with
 * HTTP 200. Any other status is thrown as an HttpException and becomes a BlockUserError. Block
 * status queries read the API only, and realtime status updates touch only local storage.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.MessagingUserRepository
import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockUserError
import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockedUser
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.messagingcore.Partner
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.messaging.datasources.local.UserDataSource
import fr.ixvator.repositories.messaging.datasources.local.entities.PartnerEntity
import fr.ixvator.repositories.messaging.datasources.remote.services.BlockUserApiService
import fr.ixvator.repositories.messaging.entities.toBlockedUserError
import fr.ixvator.repositories.messaging.entities.api.BlockedUserApiResult
import fr.ixvator.repositories.messaging.entities.api.toBlockedUser
import fr.ixvator.repositories.messaging.injection.PartnerProfileProvider
import fr.ixvator.repositories.messaging.injection.ProfilePictureProvider
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import app.ad.model2.PartnerProfile
import fr.ixvator.usecases.useraccounttype.models.PartnerProfileAccountType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal class MessagingUserRepositoryImpl @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.IO) private val coroutineScope: CoroutineScope,
    private val blockUserApiService: BlockUserApiService,
    private val userDataSource: UserDataSource,
    private val partnerProfileProvider: PartnerProfileProvider,
    private val profilePictureProvider: ProfilePictureProvider
) : MessagingUserRepository {

    /**
     * The work is launched in the injected scope and not awaited, so this returns before the local
     * update happens.
     */
    override suspend fun syncPartnerData(partnerId: String, type: Partner.Type?) {
        coroutineScope.launch {
            val partnerType: PartnerProfileAccountType
            val partnerProfile: PartnerProfile?
            val partnerProposalProStore: OnlineStore?
            if (type == Partner.Type.PRIVATE) {
                // Only an explicit PRIVATE type skips the profile fetch; a null type goes through
                // the profile lookup like PRO.
                partnerType = PartnerProfileAccountType.PRIVATE
                partnerProfile = null
                partnerProposalProStore = null
            } else {
                partnerProfile = partnerProfileProvider.invoke(partnerId)
                // When the provider returns no profile, the launched job ends without writing
                // anything, so the stored details stay as they were.
                partnerType = partnerProfile?.accountType ?: return@launch
                partnerProposalProStore = partnerProfile.proStore
            }

            // Pro partners show their store logo, falling back to the profile picture
            val partnerPictureUrl = when (partnerType) {
                // For a PRO partner whose store brand has a logo thumbnail, that URL is used. If
                // any link in that chain is null, the profile picture's extraLargeUrl is used
                // instead. If that call fails, null is stored.
                PartnerProfileAccountType.PRO -> partnerProposalProStore?.brand?.logo?.thumbnail
                else -> null
            } ?: profilePictureProvider.invoke(partnerId)
                .map { it.extraLargeUrl }
                .successOrNull()

            // The when has no else branch, so any new account type value must get a mapping here.
            val domainPartnerType = when (partnerType) {
                PartnerProfileAccountType.PRIVATE -> PartnerEntity.Type.PRIVATE
                PartnerProfileAccountType.PRO -> PartnerEntity.Type.PRO
            }
            // storeAccountId comes from the fetched profile, so it is always null when the caller
            // passed the PRIVATE type.
            userDataSource.updateDetails(
                userId = partnerId,
                displayedPicture = partnerPictureUrl,
                partnerType = domainPartnerType,
                storeAccountId = partnerProfile?.proStore?.id
            )
        }
    }

    override suspend fun blockUser(userId: String, blockedUserId: String): ResultOf<Unit, BlockUserError> = 
        ResultOf.catchAsResultOf {
            val response = blockUserApiService.blockUser(userId, blockedUserId)
            // Only exactly 200 counts as success; other 2xx codes such as 204 are thrown and
            // reported as failures.
            if (response.code() == 200) {
                // The local flag is set only after the server has confirmed, so a failed call
                // never marks the user blocked locally.
                userDataSource.markAsBlocked(blockedUserId, true)
            } else {
                throw HttpException(response)
            }
        }.successOrThrowCancellationException()
            .mapFailure { throwable -> throwable.toBlockedUserError() }
            .map { }

    /**
     * Mirrors blockUser, but clears the local blocked flag on a 200 response.
     */
    override suspend fun unblockUser(userId: String, blockedUserId: String): ResultOf<Unit, BlockUserError> =
        ResultOf.catchAsResultOf {
            val response = blockUserApiService.unblockUser(userId, blockedUserId)
            if (response.code() == 200) {
                userDataSource.markAsBlocked(blockedUserId, false)
            } else {
                throw HttpException(response)
            }
        }.successOrThrowCancellationException()
            .mapFailure { throwable -> throwable.toBlockedUserError() }
            .map { }

    /**
     * Reads the remote state only and never writes the local blocked flag. Failures become an API
     * call failure, are passed to detectJsonDecodingExceptions for BlockedUserApiResult, and are
     * then turned into a BlockUserError.
     */
    override suspend fun isUserBlocked(userId: String, blockedUserId: String): ResultOf<BlockedUser, BlockUserError> =
        ResultOf.catchAsResultOf { blockUserApiService.isBlocked(userId, blockedUserId) }
            .successOrThrowCancellationException()
            .mapFailure { throwable -> throwable.toApiCallFailure() }
            .alsoOnFailure { it.detectJsonDecodingExceptions(BlockedUserApiResult::class) }
            .map { blockedUserApiResult -> blockedUserApiResult.toBlockedUser() }
            .mapFailure { apiCallFailure -> apiCallFailure.toBlockedUserError() }

    override suspend fun updateRealtimeStatus(partnerId: String, available: Boolean) {
        userDataSource.updateRealtimeStatus(partnerId, available)
    }
}
