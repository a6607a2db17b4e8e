/*
 * With no arguments, invoke asks the repository for the first page: offset 0 and limit
 * DEFAULT_INITIAL_LIMIT, which is 1000.
 */
package com.fenlelia.domains.followprofile

import com.fenlelia.domains.followprofile.repository.FollowProfileRepository
import javax.inject.Inject

class GetMivaVanUseCase @Inject constructor(
    private val mivaVanRepository: FollowProfileRepository
) {
    suspend operator fun invoke(
        offset: Int = 0,
        limit: Int = DEFAULT_INITIAL_LIMIT
    ) = mivaVanRepository.getPaginatedMivaVan(offset, limit)
}
