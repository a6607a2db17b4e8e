/*
 * Contract for loading an ad summary by list id, returning either the summary or an
 * AdSummaryError.
 */
package fr.ixvator.domains.adoptions.summary.repository

import fr.ixvator.domains.adoptions.summary.entity.AdSummary
import fr.ixvator.domains.adoptions.summary.entity.AdSummaryError
import fr.ixvator.libraries.resultof.ResultOf

interface AdSummaryRepository {
    suspend operator fun invoke(listId: Long): ResultOf<AdSummary, AdSummaryError>
}
