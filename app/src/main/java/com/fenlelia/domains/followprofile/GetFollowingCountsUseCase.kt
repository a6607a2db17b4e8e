/*
 * Suspends to produce a FollowCount for the given user id.
 */
package com.fenlelia.domains.followprofile

import com.fenlelia.domains.followprofile.model.FollowCount

interface GetFollowingCountsUseCase {

    suspend operator fun invoke(userId: String): FollowCount
}
