package fr.ixvator.domains.search.recentsearch

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import fr.ixvator.common.android.extensions.deepCopy
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.search.usecases.recentsearch.CountRecentSearchDifferencesUseCase
import fr.ixvator.domains.search.usecases.recentsearch.FindAlreadyExistingRecentSearchUseCase
import fr.ixvator.domains.search.usecases.recentsearch.RecentSearchUpdaterUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

class RecentSearchUpdaterUseCaseImpl @Inject constructor(
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val countRecentSearchDifferencesUseCase: CountRecentSearchDifferencesUseCase,
    private val findAlreadyExistingRecentSearchUseCase: FindAlreadyExistingRecentSearchUseCase,
) : RecentSearchUpdaterUseCase {

    override suspend fun onNewSearchRequestModelCreated(
        searchRequestModel: SearchRequestModel,
        initialRecentSearchRequest: SearchRequestModel?
    ): SearchRequestModel {
        // Cases are checked in order; a null initial search is handled before categories are
        // compared, so the comparisons below never see null.
        return when {
            initialRecentSearchRequest == null -> {
                val isAvailableForRecentSearch = searchRequestModel.isAvailableForRecentSearch()
                onNewSearchRequestModelCreatedWithoutInitialSearch(
                    searchRequestModel = searchRequestModel,
                    isAvailableForRecentSearch = isAvailableForRecentSearch
                )
            }

            // Same category: the outcome depends on how many fields differ from the initial
            // search.
            searchRequestModel.getCategoryId() == initialRecentSearchRequest.getCategoryId() -> {
                val isAvailableForRecentSearch = searchRequestModel.isAvailableForRecentSearch()
                onNewSearchRequestModelCreatedWithInitialSearch(
                    searchRequestModel = searchRequestModel,
                    initialRecentSearchRequest = initialRecentSearchRequest,
                    isAvailableForRecentSearch = isAvailableForRecentSearch
                )
            }

            else -> {
                // The category changed: an already existing equivalent recent search is unflagged
                // and the new search becomes the recent search
                val model = findAlreadyExistingRecentSearchUseCase(searchRequestModel)
                // When no equivalent recent search exists, only the new search is flagged.
                if (model != null) {
                    modifyRecentSearchSync(model, false)
                }
                modifyRecentSearchSync(searchRequestModel, true)
            }
        }
    }

    /**
     * Manage the recent search if the new search is different from the initial search.
     */
    suspend fun onNewSearchRequestModelCreatedWithInitialSearch(
        searchRequestModel: SearchRequestModel,
        initialRecentSearchRequest: SearchRequestModel,
        isAvailableForRecentSearch: Boolean
    ): SearchRequestModel {
        return if (isAvailableForRecentSearch) {
            // True means the new search is stored as an extra recent search and the initial one
            // keeps its flag.
            if (countRecentSearchDifferencesUseCase.hasManyDifferencesBetweenRecentSearch(
                    searchRequestModel = searchRequestModel,
                    other = initialRecentSearchRequest
                )
            ) {
                // The new search differs too much from the initial one, it becomes a new recent search
                modifyRecentSearchSync(searchRequestModel, true)
            } else {
                // Small change: the new search replaces the initial recent search in order to avoid duplications
                modifyRecentSearchSync(initialRecentSearchRequest, false)
                modifyRecentSearchSync(searchRequestModel, true)
            }
        } else {
            // Not eligible: the initial search keeps the flag and the new one is unflagged, so the
            // recent search stays unchanged.
            modifyRecentSearchSync(initialRecentSearchRequest, true)
            modifyRecentSearchSync(searchRequestModel, false)
        }
    }

    /**
     * Manage the recent search when there is no initial search.
     * An already existing equivalent recent search is unflagged, so that only one recent search exists
     * for the same search, then the searchRequest model is copied into a new recent search.
     * If the copy fails, the searchRequest model itself is flagged as recent search.
     */
    suspend fun onNewSearchRequestModelCreatedWithoutInitialSearch(
        searchRequestModel: SearchRequestModel,
        isAvailableForRecentSearch: Boolean
    ): SearchRequestModel {
        // Models not eligible for recent search are returned as they are, without any save.
        if (!isAvailableForRecentSearch) {
            return searchRequestModel
        }

        // Runs before the copy so that at most one flagged recent search exists for an equivalent
        // search.
        val model = findAlreadyExistingRecentSearchUseCase(searchRequestModel)
        if (model != null) {
            modifyRecentSearchSync(model, false)
        }

        try {
            return copyRecentSearchRequestModelToUpdateIdSync(searchRequestModel)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the Throwable catch below and
            // turned into a fallback save.
            throw e
        } catch (e: Throwable) {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.ERROR)) {
                logger.log(Logger.Priority.ERROR, tag(), "Error caught in onNewSearchRequestModelCreated")
            }
            val exceptionLogger = Logger.instance
            if (exceptionLogger.isLoggable(Logger.Priority.ERROR)) {
                exceptionLogger.log(Logger.Priority.ERROR, tag(), e.asLog())
            }
        }
        // Reached only when the copy threw; the original model is then flagged and saved instead,
        // so a recent search still exists.
        return modifyRecentSearchSync(searchRequestModel, true)
    }

    suspend fun modifyRecentSearchSync(
        searchRequestModel: SearchRequestModel,
        isRecentSearch: Boolean
    ): SearchRequestModel {
        // Early return also skips the save, so calling this twice with the same flag writes to the
        // database at most once.
        if (searchRequestModel.isRecentSearch == isRecentSearch) {
            // Nothing to save when the flag is already set
            return searchRequestModel
        }
        // The flag is set in memory before saving, so on a failed save the returned model still
        // carries the new flag even though the database does not.
        searchRequestModel.isRecentSearch = isRecentSearch

        when (val result = searchRequestModelUseCase.coSaveModel(searchRequestModel)) {
            is ResultOf.Success -> {
                searchRequestModel
            }

            is ResultOf.Failure -> {
                val exception = result.value
                val logger = Logger.instance
                if (logger.isLoggable(Logger.Priority.ERROR)) {
                    logger.log(
                        Logger.Priority.ERROR,
                        tag(),
                        "Recent search cannot be saved in database in modifyRecentSearch"
                    )
                }
                val exceptionLogger = Logger.instance
                if (exceptionLogger.isLoggable(Logger.Priority.ERROR)) {
                    exceptionLogger.log(Logger.Priority.ERROR, tag(), exception.asLog())
                }
            }
        }
        return searchRequestModel
    }

    suspend fun copyRecentSearchRequestModelToUpdateIdSync(
        searchRequestModel: SearchRequestModel
    ): SearchRequestModel {
        // The saved object loses its recent search flag, a copy with a new id becomes the recent search
        searchRequestModel.isRecentSearch = false
        val recentSearch = searchRequestModel.deepCopy()
        // Id 0 makes the save below store the copy as a new row, whose id is read back on success.
        recentSearch.id = 0
        recentSearch.isRecentSearch = true
        // The result of this save is ignored; the copy below is still created even if clearing the
        // flag on the original fails.
        searchRequestModelUseCase.coSaveModel(searchRequestModel)

        // The copy is only saved if it still has the same category as the saved object
        if (recentSearch.getCategoryId() != searchRequestModel.getCategoryId()) {
            return recentSearch
        }

        when (val result = searchRequestModelUseCase.coSaveModel(recentSearch)) {
            is ResultOf.Success -> {
                // The id of the new row is read back into the copy.
                recentSearch.id = result.value
            }

            is ResultOf.Failure -> {
                throw result.value
            }
        }

        return recentSearch
    }
}
