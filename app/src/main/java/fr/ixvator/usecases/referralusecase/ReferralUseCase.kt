/*
 * Loads the referrer and referee referral pages from ReferralRepository and converts their content
 * into use-case models. Repository failures pass through flatMapSuccess unchanged, and only
 * successful responses reach the mapper.
 */
package fr.ixvator.usecases.referralusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.flatMapSuccess
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.referral.ReferralRepository
import fr.ixvator.repositories.referral.entities.RefereePageError
import fr.ixvator.repositories.referral.entities.ReferrerPageError
import fr.ixvator.usecases.referralusecase.mapper.toRefereePageContent
import fr.ixvator.usecases.referralusecase.mapper.toReferrerPageContent
import fr.ixvator.usecases.referralusecase.models.RefereePageContent
import fr.ixvator.usecases.referralusecase.models.ReferrerPageContent

import javax.inject.Inject

public class ReferralUseCase @Inject internal constructor(
    private val referralRepository: ReferralRepository,
) {
    /**
     * The conversion runs inside ResultOf.catching, and any failure from it is replaced by
     * ReferrerPageError.Technical, dropping the original cause.
     */
    public suspend fun getReferrerPage(): ResultOf<ReferrerPageContent, ReferrerPageError> =
        referralRepository.getReferrerPage()
            .flatMapSuccess { response ->
                ResultOf.catching { response.content.toReferrerPageContent() }
                    .mapFailure { ReferrerPageError.Technical }
            }

    /**
     * code is forwarded unchanged to the repository; a failed conversion becomes
     * RefereePageError.Technical.
     */
    public suspend fun getRefereePage(code: String): ResultOf<RefereePageContent, RefereePageError> =
        referralRepository.getRefereePage(code)
            .flatMapSuccess { response ->
                ResultOf.catching { response.content.toRefereePageContent() }
                    .mapFailure { RefereePageError.Technical }
            }
}
