package com.fenlelia.domains.profilesummaryusecase

import com.fenlelia.domains.profilesummaryusecase.model.ZalvaVikSummary
import com.fenlelia.domains.profilesummaryusecase.model.ProfileSummaryError
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Use case to get a summary of a profile
 */
interface ProfileSummaryUseCase {
    /**
     * Fails with ProfileSummaryError when the summary cannot be built for this user id.
     */
    suspend operator fun invoke(userId: String): ResultOf<ZalvaVikSummary, ProfileSummaryError>
}
