/*
 * Forwards the list id straight to the injected AdSummaryRepository and returns its result
 * unchanged, with no mapping or error handling of its own, so anything it throws reaches the
 * caller.
 */
package fr.ixvator.domains.adoptions.summary.usecase

import fr.ixvator.domains.adoptions.summary.entity.AdSummary
import fr.ixvator.domains.adoptions.summary.entity.AdSummaryError
import fr.ixvator.domains.adoptions.summary.repository.AdSummaryRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GetAdSummaryImpl @Inject constructor(
    private val adSummaryRepository: AdSummaryRepository
) : GetAdSummary {
    override suspend operator fun invoke(listId: Long): ResultOf<AdSummary, AdSummaryError> =
        adSummaryRepository(listId)
}
