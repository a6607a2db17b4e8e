/*
 * Fetches e-wallet history from the repository, optionally filtered by tag and paged by ten, and
 * maps the entity to the domain model, reducing every failure to the single EWalletHistoryError.
 */
package fr.ixvator.usecases.ewallet

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ewallet.EWalletRepository
import fr.ixvator.usecases.ewallet.mappres.toEWalletHistory
import fr.ixvator.usecases.ewallet.mappres.toEntity
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import fr.ixvator.usecases.ewallet.model.EWalletHistoryError

import javax.inject.Inject

class FetchEWalletHistoryUseCase @Inject constructor(
    private val repository: EWalletRepository
) {

    suspend operator fun invoke(
        filterTag: EWalletHistory.FilterTag? = null,
        page: Int? = null
    ): ResultOf<EWalletHistory, EWalletHistoryError> {
        val tag = filterTag?.toEntity()
        // Pages start at zero: page 2 gives offset 20 and limit 10, while a null page leaves both
        // null so the repository receives no paging.
        val offset = page?.let { it * PAGE_ITEM_COUNT }
        val limit = page?.let { PAGE_ITEM_COUNT }
        return when (val result = repository.fetchEWalletHistory(offset, limit, tag)) {
            is ResultOf.Success -> try {
                // A throw during mapping is caught so that an unmappable response becomes
                // EWalletHistoryError instead of propagating to the caller.
                ResultOf.Success(result.value.toEWalletHistory())
            } catch (error: Throwable) {
                ResultOf.Failure(EWalletHistoryError)
            }

            is ResultOf.Failure -> ResultOf.Failure(EWalletHistoryError)
        }
    }

    internal companion object {
        private const val PAGE_ITEM_COUNT = 10
    }
}
