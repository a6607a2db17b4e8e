/*
 * Defines the referral data contract, where each page fetch suspends and yields a ResultOf holding
 * either its response wrapper or a page-specific error.
 */
package fr.ixvator.repositories.referral

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.referral.entities.RefereePageError
import fr.ixvator.repositories.referral.entities.RefereePageResponse
import fr.ixvator.repositories.referral.entities.ReferrerPageError
import fr.ixvator.repositories.referral.entities.ReferrerPageResponse

internal interface ReferralRepository {
    suspend fun getReferrerPage(): ResultOf<ReferrerPageResponse, ReferrerPageError>

    /**
     * referrerCode identifies the referrer whose referee page is requested.
     */
    suspend fun getRefereePage(referrerCode: String): ResultOf<RefereePageResponse, RefereePageError>
}
