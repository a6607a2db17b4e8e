/*
 * Each method forwards the seller id to one repository call (isFollowing, follow or unfollow) and
 * returns its ResultOf unchanged, either a FollowResult or a FollowProfileError. The class holds
 * no state, so the three calls can be made in any order.
 */
package com.fenlelia.domains.followprofile

import com.fenlelia.domains.followprofile.model.FollowProfileError
import com.fenlelia.domains.followprofile.model.FollowResult
import com.fenlelia.domains.followprofile.repository.FollowProfileRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class FollowProfileUseCase @Inject constructor(
    private val repository: FollowProfileRepository
) {

	suspend fun isFollowing(sellerId: String): ResultOf<FollowResult, FollowProfileError> {
		return repository.isFollowing(sellerId)
	}

    suspend fun followProfile(sellerId: String): ResultOf<FollowResult, FollowProfileError> {
	    return repository.follow(sellerId)
    }

    suspend fun unfollowProfile(sellerId: String): ResultOf<FollowResult, FollowProfileError> {
        return repository.unfollow(sellerId)
    }
}
