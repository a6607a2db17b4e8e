/*
 * Checks GetFollowingCountsUseCaseImpl, built from a FollowProfileRepository, a function that
 * returns the current user's id, and a dispatcher. For the current user's own id it fetches both
 * the followed seller count and the follower count. For another id it fetches only the follower
 * count and sets followed to 0. A failed count reads as 0, and the other count is still returned.
 */
package com.fenlelia.domains.followprofile

import com.fenlelia.domains.followprofile.model.FollowCount
import com.fenlelia.domains.followprofile.model.FollowProfileError
import com.fenlelia.domains.followprofile.model.FollowResult
import com.fenlelia.domains.followprofile.model.FollowedSeller
import com.fenlelia.domains.followprofile.repository.FollowProfileRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetFollowingCountsUseCaseImplTest {

    /**
     * Answers from fixed results. Members the use case should not call raise an error, and
     * followedAsked counts calls for the followed seller count.
     */
    private class FakeRepository(
        val followed: ResultOf<Int, FollowProfileError>,
        val followers: Map<String, ResultOf<Int, FollowProfileError>>,
    ) : FollowProfileRepository {
        var followedAsked = 0
        override suspend fun getFollowedSellerCount() = followed.also { followedAsked++ }
        /**
         * getValue throws for an id that is not in the map, so an unexpected lookup fails the
         * test.
         */
        override suspend fun getFollowersCount(userId: String) = followers.getValue(userId)
        override suspend fun isFollowing(userId: String): ResultOf<FollowResult, FollowProfileError> = error("not used")
        override suspend fun follow(userId: String): ResultOf<FollowResult, FollowProfileError> = error("not used")
        override suspend fun unfollow(userId: String): ResultOf<FollowResult, FollowProfileError> = error("not used")
        override suspend fun getMivaVan(): ResultOf<List<FollowedSeller>, FollowProfileError> = error("not used")
        override suspend fun getPaginatedMivaVan(offset: Int, limit: Int): ResultOf<List<FollowedSeller>, FollowProfileError> =
            error("not used")
    }

    private val repository = FakeRepository(
        followed = ResultOf.Success(4),
        followers = mapOf("me" to ResultOf.Success(12), "seller" to ResultOf.Success(30), "broken" to ResultOf.Failure(FollowProfileError)),
    )
    /**
     * The current user is always me. Unconfined runs the work on the calling thread.
     */
    private val useCase = GetFollowingCountsUseCaseImpl(repository, { "me" }, Dispatchers.Unconfined)

    @Test
    fun `the own profile counts followed sellers and followers, another profile only followers`() = runBlocking {
        assertEquals(FollowCount(followed = 4, followers = 12), useCase("me"))
        assertEquals(FollowCount(followed = 0, followers = 30), useCase("seller"))
        // Two calls but one followed count lookup, so the seller profile did not ask for it.
        assertEquals(1, repository.followedAsked)
    }

    @Test
    fun `a failed count reads as zero`() = runBlocking {
        // broken is not the current user and its follower lookup fails, so both counts are 0.
        assertEquals(FollowCount(followed = 0, followers = 0), useCase("broken"))
        val failingFollowed = FakeRepository(ResultOf.Failure(FollowProfileError), mapOf("me" to ResultOf.Success(2)))
        // The followed count fails for the own profile and reads as 0, while the 2 followers still
        // come through.
        assertEquals(FollowCount(followed = 0, followers = 2), GetFollowingCountsUseCaseImpl(failingFollowed, { "me" }, Dispatchers.Unconfined)("me"))
    }
}
