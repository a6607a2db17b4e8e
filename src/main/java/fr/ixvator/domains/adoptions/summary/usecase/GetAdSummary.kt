/*
 * Use case contract for fetching an ad summary by list id as a typed result.
 */
package fr.ixvator.domains.adoptions.summary.usecase

import fr.ixvator.domains.adoptions.summary.entity.AdSummary
import fr.ixvator.domains.adoptions.summary.entity.AdSummaryError
import fr.ixvator.libraries.resultof.ResultOf

interface GetAdSummary {
    suspend operator fun invoke(listId: Long): ResultOf<AdSummary, AdSummaryError>
}
