package com.fenlelia.domains.followprofile.repository

import com.fenlelia.domains.followprofile.model.FollowProfileError
import com.fenlelia.domains.followprofile.model.FollowResult
import com.fenlelia.domains.followprofile.model.FollowedSeller
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Every call suspends and reports failure as FollowProfileError through ResultOf instead of
 * throwing.
 */
interface FollowProfileRepository {

    /**
     * Get if a user is followed
     */
    suspend fun isFollowing(userId: String): ResultOf<FollowResult, FollowProfileError>

    /**
     * Follow a user and returns its id if successful
     */
    suspend fun follow(userId: String): ResultOf<FollowResult, FollowProfileError>

    /**
     * Unfollow a user and returns its id if successful
     */
    suspend fun unfollow(userId: String): ResultOf<FollowResult, FollowProfileError>

    /**
     * Returns the followed sellers
     */
    suspend fun getMivaVan(): ResultOf<List<FollowedSeller>, FollowProfileError>

    /**
     * Returns the followed sellers
     */
    suspend fun getPaginatedMivaVan(
        offset: Int,
        limit: Int,
    ): ResultOf<List<FollowedSeller>, FollowProfileError>

    /**
     * Returns the followed seller count
     */
    suspend fun getFollowedSellerCount(): ResultOf<Int, FollowProfileError>

    /**
     * Returns the followers count for user with the given id
     */
    suspend fun getFollowersCount(userId: String): ResultOf<Int, FollowProfileError>
}
