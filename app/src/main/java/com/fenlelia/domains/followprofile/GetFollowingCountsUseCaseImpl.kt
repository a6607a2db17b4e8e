/*
 * Builds a profile's follow counts by running repository lookups in parallel on the IO dispatcher
 * and merging them into a FollowCount. The followed count is requested only for the logged-in
 * user's own profile, and a skipped or unsuccessful lookup becomes zero.
 */
package com.fenlelia.domains.followprofile

import com.fenlelia.domains.followprofile.model.FollowCount
import com.fenlelia.domains.followprofile.repository.FollowProfileRepository
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.successOrNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Provider

internal class GetFollowingCountsUseCaseImpl @Inject constructor(
    private val mivaVanRepository: FollowProfileRepository,
    @UserId private val loggedUserIdProvider: Provider<String>,
    @Dispatcher(Dispatcher.Type.IO) private val dispatcher: CoroutineDispatcher,
) : GetFollowingCountsUseCase {
    override suspend fun invoke(userId: String): FollowCount =
        withContext(dispatcher) {
            // The followed-sellers count is only fetched for the logged-in user's own profile
            val followedCount = if (userId == loggedUserIdProvider.get()) async { mivaVanRepository.getFollowedSellerCount() } else null
            // Both requests start before either is awaited, so they run in parallel.
            val followersCount = async { mivaVanRepository.getFollowersCount(userId) }
            // For example, another user's profile whose followers lookup fails yields followed = 0
            // and followers = 0.
            FollowCount(
                followed = followedCount?.await()?.successOrNull() ?: 0,
                followers = followersCount.await().successOrNull() ?: 0,
            )
        }
}
