/*
 * Adapts the follow-me network service to the follow-profile domain repository. Each method runs
 * one API call inside retrofitResultOf and passes response failures to
 * detectJsonDecodingExceptions along with the type it expected. It then turns successful data into
 * domain values and replaces every failure with the single FollowProfileError, so callers never
 * see which step failed. Calls share only the injected apiService and can run in any order.
 */
package fr.ixvator.repositories.followme

import com.fenlelia.domains.followprofile.model.FollowProfileError
import com.fenlelia.domains.followprofile.model.FollowResult
import com.fenlelia.domains.followprofile.model.FollowedSeller
import com.fenlelia.domains.followprofile.repository.FollowProfileRepository
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.retrofitResultOf
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.followme.api.FollowMeApiService
import fr.ixvator.repositories.followme.api.IsFollowedResponse
import fr.ixvator.repositories.followme.mapper.mapToFollowedSeller
import javax.inject.Inject

/**
 * Implement [FollowProfileRepository] interface
 * follow / unfollow user and gets these informations.
 *
 * @property apiService Follow me services
 * @constructor Create an instance of [FollowProfileRepository] implementation
 */
public class FollowProfileRepositoryImpl @Inject constructor(
    public val apiService: FollowMeApiService,
) : FollowProfileRepository {

    override suspend fun isFollowing(userId: String): ResultOf<FollowResult, FollowProfileError> =
        retrofitResultOf { apiService.isFollowing(userId) }
            .mapResponseToFailure {
                // The expected type tells the decoding check what body this call should have
                // produced.
                detectJsonDecodingExceptions(it, IsFollowedResponse::class)
            }
            .map { FollowResult(userId, it.isFollowed) }
            .mapToFailure { FollowProfileError }

    /**
     * The success result is built from userId and a fixed true, not from anything in the response.
     */
    override suspend fun follow(userId: String): ResultOf<FollowResult, FollowProfileError> =
        retrofitResultOf { apiService.follow(userId) }
            .mapResponseToFailure {
                // Unit::class is passed because no body is decoded for a follow.
                detectJsonDecodingExceptions(it, Unit::class)
            }
            .map { FollowResult(userId, true) }
            .mapToFailure { FollowProfileError }

    /**
     * Mirrors follow, but the success result always reports false.
     */
    override suspend fun unfollow(userId: String): ResultOf<FollowResult, FollowProfileError> =
        retrofitResultOf { apiService.unfollow(userId) }
            .mapResponseToFailure {
                detectJsonDecodingExceptions(it, Unit::class)
            }
            .map { FollowResult(userId, false) }
            .mapToFailure { FollowProfileError }

    /**
     * Returns the followed sellers of the current user, so no user id is needed.
     */
    override suspend fun getMivaVan(): ResultOf<List<FollowedSeller>, FollowProfileError> =
        retrofitResultOf { apiService.getMivaVan() }
            .mapResponseToFailure {
                // List::class is given without an element type.
                detectJsonDecodingExceptions(it, List::class)
            }
            .mapCatching {
                it.mapToFollowedSeller()
            }
            .mapToFailure { FollowProfileError }

    /**
     * Calls the same service method name as getMivaVan, with offset and limit added for paging.
     */
    override suspend fun getPaginatedMivaVan(
        offset: Int,
        limit: Int,
    ): ResultOf<List<FollowedSeller>, FollowProfileError> =
        retrofitResultOf { apiService.getMivaVan(offset, limit) }
            .mapResponseToFailure {
                detectJsonDecodingExceptions(it, List::class)
            }
            .mapCatching {
                it.mapToFollowedSeller()
            }
            .mapToFailure { FollowProfileError }

    /**
     * The count is read inside the lambda, so the success value is already an Int and no map step
     * follows.
     */
    override suspend fun getFollowersCount(userId: String): ResultOf<Int, FollowProfileError> =
        retrofitResultOf { apiService.getFollowersCount(userId).count }
            .mapResponseToFailure {
                detectJsonDecodingExceptions(it, Int::class)
            }
            .mapToFailure { FollowProfileError }

    /**
     * Counts the sellers returned by getMivaVan, without a user id.
     */
    public override suspend fun getFollowedSellerCount(): ResultOf<Int, FollowProfileError> =
        retrofitResultOf { apiService.getMivaVanCount().count }
            .mapResponseToFailure {
                detectJsonDecodingExceptions(it, Int::class)
            }
            .mapToFailure { FollowProfileError }
}
