/*
 * Stores and reads search requests through a search-history data source, turning its database
 * models into SearchRequestModel objects and back. Each read recomputes the suggested-category
 * flag from a feature setting, and some reads also look up the full category in the category
 * repository. Inserts and updates attach the search configuration version from the forms-structure
 * repository. Single-item methods return failures inside Result and log them, while list methods
 * log and rethrow. getLatestSearchRequestOrDefault and getOrCreateSearchRequest insert a new row
 * when needed and then read it back by its new id.
 */
package search.repository

import app.category.repository.CategoryRepository
import app.featureflags.CategoryListConfig
import app.featureflags.FeatureSetting
import app.repository.DataRepository
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger
import app.search3.SearchRequestDatabaseModel
import searchhistory.SearchHistoryDataSource
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * The history data source holds the stored rows, the category repository resolves and filters
 * categories, and the forms-structure repository supplies the configuration version.
 */
internal class SearchRequestRepositoryImpl(
    private val searchHistoryRepository: SearchHistoryDataSource,
    private val categoryRepository: CategoryRepository,
    private val formsStructureRepository: DataRepository,
) : SearchRequestRepository {

    /**
     * Whether the category (or all categories when null) is in the configured suggested categories.
     */
    private fun isSuggestedCategory(categoryId: String?): Boolean {
        // The setting is read on every call, so a changed list takes effect on the next conversion
        // without rebuilding this repository.
        val suggestedCategories = FeatureSetting.reader.get(CategoryListConfig) as List<*>

        // A null category is checked as the All category, so a request with no category is
        // suggested only when the All category's string form is in the list; elements are compared
        // by equality, so they must be strings in that same form.
        return suggestedCategories.contains(categoryId ?: CategoryId.All.toString())
    }

    /**
     * Without a session id the input comes back unchanged and storage is not touched; otherwise
     * the stored row's session id is cleared and the model read back from the update is returned.
     */
    override suspend fun saveWithSearchId(searchRequestModel: SearchRequestModel): Result<SearchRequestModel?> {
        if (searchRequestModel.searchSessionId == null) return Result.success(searchRequestModel)

        return updateSearchRequest(searchRequestModel.id) {
            copy(searchSessionId = null)
        }
    }

    override suspend fun deleteById(id: Long): Result<Unit> {
        return searchHistoryRepository.deleteById(id)
    }

    override suspend fun insertSearchRequest(searchRequest: SearchRequestModel): Result<Long> {
        // We set id to 0 when it equals -1
        if (searchRequest.id == -1L) {
            searchRequest.id = 0L
        }
        searchRequest.isSuggestedCategory = isSuggestedCategory(
            searchRequest.categoryId
        )
        // A failed load and an empty version string both leave the version null.
        searchRequest.searchConfigVersion =
            formsStructureRepository.load().getOrNull()?.version
                ?.ifEmpty { null }

        // The timing covers only the database insert; the nanoseconds are truncated to whole
        // milliseconds, so 2,500,000 ns is logged as 2.
        val start = System.nanoTime()
        val searchRequestId = searchHistoryRepository.insertSearchRequest(
            searchRequestDatabaseModel = searchRequest.toSearchRequestDatabaseModel(),
        )
        val exec = TimeUnit.MILLISECONDS.convert(System.nanoTime() - start, TimeUnit.NANOSECONDS)
        Logger.get().log(
            "Search",
            "Save the following SearchRequestModel to the database took $exec : $searchRequest",
        )
        // The failure is only logged here; the same Result is still returned to the caller.
        searchRequestId.exceptionOrNull()?.let {
            Logger.get().error(Throwable("Error while saving SearchRequestModel", it))
        }
        return searchRequestId
    }

    /**
     * The Result holds null when no row is stored; read failures are logged before they are passed
     * on.
     */
    override suspend fun getLatestSearchRequest(): Result<SearchRequestModel?> {
        return searchHistoryRepository.getLatestSearchRequest()
            .onFailure { Logger.get().error(Throwable("Error while getting last SearchRequestModel", it)) }
            .map { searchRequest ->
                searchRequest?.toSearchRequestModel()?.apply {
                    isSuggestedCategory = isSuggestedCategory(categoryId)
                }
            }
    }

    override suspend fun getLatestSearchRequestOrDefault(): Result<SearchRequestModel> {
        // getOrElse returns from this function with the failure, so no default is inserted after a
        // read error.
        val latestSearchRequest = getLatestSearchRequest().getOrElse { return Result.failure(it) }
        if (latestSearchRequest != null) return Result.success(latestSearchRequest)
        // An empty history gets a default request, which is then read back so the result has its
        // stored id and its suggested flag.
        val id = insertSearchRequest(SearchRequestModel()).getOrElse { return Result.failure(it) }
        return getSearchRequestById(id)
    }

    /**
     * Unlike getSearchRequest, a failure here is passed back without logging.
     */
    override suspend fun getSearchRequestById(id: Long): Result<SearchRequestModel> {
        return searchHistoryRepository.getSearchRequest(id)
            .map { searchRequest ->
                searchRequest.toSearchRequestModel().apply {
                    isSuggestedCategory = isSuggestedCategory(categoryId)
                }
            }
    }

    override suspend fun getOrCreateSearchRequest(
        searchRequestId: Long,
        searchRequestModel: SearchRequestModel,
    ): Result<SearchRequestModel> {
        val existingSearchRequest = getSearchRequestById(searchRequestId)
        // Any failed lookup, whatever its cause, falls through to inserting the given model.
        if (existingSearchRequest.isSuccess) return existingSearchRequest
        // The new row's id can differ from searchRequestId, so it is read back by the id the
        // insert returned.
        val id = insertSearchRequest(searchRequestModel).getOrElse { return Result.failure(it) }
        return getSearchRequestById(id)
    }

    override suspend fun getSearchRequest(searchRequestId: Long): Result<SearchRequestModel> {
        return searchHistoryRepository.getSearchRequest(searchRequestId)
            .onFailure { Logger.get().error(Throwable("Error while getting SearchRequestModel", it)) }
            .map { searchRequest ->
                searchRequest.toSearchRequestModel().apply {
                    isSuggestedCategory = isSuggestedCategory(categoryId)
                }
            }
    }

    override suspend fun getRecentSearchRequestKeywords(limit: Int): List<String> {
        return try {
            // Searches without keywords are dropped, so the list can be shorter than limit.
            searchHistoryRepository.getRecentSearches(limit = limit)
                .mapNotNull { it.keywords }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger.get().error(Throwable("Error while getting getRecentSearchRequestKeywords:input", e))
            throw e
        }
    }

    override suspend fun getRecentSearchRequestModel(
        limit: Int,
        outwardPostcode: String?,
    ): List<SearchRequestModel> = try {
        searchHistoryRepository.getRecentSearches(limit = limit, outwardPostcode = outwardPostcode)
            .let { recentSearchRequestModel ->
                val allCategories = categoryRepository.getCategories().map { it.id }
                // The filter checks the category from the database conversion and keeps requests
                // whose category is null; the last step then replaces category with a lookup by
                // categoryId, which is null when categoryId is null.
                val list = recentSearchRequestModel
                    .map { searchRequest ->
                        searchRequest.toSearchRequestModel().apply {
                            isSuggestedCategory = isSuggestedCategory(categoryId)
                        }
                    }.filter { searchRequest ->
                        searchRequest.category?.let { category -> allCategories.contains(category.id) } ?: true
                    }.map { searchRequest ->
                        searchRequest.apply {
                            category = categoryId?.let { categoryRepository.getCategoryById(it) }
                        }
                    }
                list
            }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Logger.get().error(Throwable("Error while getting getRecentSearchRequestModel:input", e))
        throw e
    }

    override suspend fun getLastSearchRequestModel(): Result<SearchRequestModel> {
        // Only the location fields carry over, and every other field takes SearchRequestModel
        // defaults; with an empty history this still inserts a default row first.
        return getLatestSearchRequestOrDefault().map { searchRequest ->
            SearchRequestModel(
                latitude = searchRequest.latitude,
                longitude = searchRequest.longitude,
                radius = searchRequest.radius,
                locations = searchRequest.locations,
                isAroundMe = searchRequest.isAroundMe,
                isLocationEnabled = searchRequest.isLocationEnabled,
            ).apply {
                updateLocationEnabled(searchRequest.isLocationEnabled)
            }
        }
    }

    /**
     * This returns a copy and leaves the input unchanged, unlike updateSearchRequestModel, which
     * sets fields on the model it converts.
     */
    override suspend fun getSearchRequestModel(searchRequestModel: SearchRequestModel): SearchRequestModel {
        val category = searchRequestModel.categoryId?.let { categoryId ->
            categoryRepository.getCategoryById(categoryId)
        }

        return searchRequestModel.copy(
            category = category,
            isSuggestedCategory = isSuggestedCategory(searchRequestModel.categoryId),
        )
    }

    override fun getCategoryKeywords(searchRequestId: Long): Flow<SearchRequestModel> {
        // The category is looked up again and the flag recomputed for every row the data source
        // emits.
        return searchHistoryRepository.observeSearchRequest(searchRequestId)
            .map { updateSearchRequestModel(it) }
    }

    /**
     * Despite its name, this only converts the database model and fills in category and flag;
     * nothing is written.
     */
    override suspend fun updateSearchRequestModel(searchRequest: SearchRequestDatabaseModel): SearchRequestModel {
        val searchRequestModel = searchRequest.toSearchRequestModel()
        val category = searchRequestModel.categoryId?.let {
            categoryRepository.getCategoryById(it)
        }

        return searchRequestModel.apply {
            this.category = category
            isSuggestedCategory = isSuggestedCategory(categoryId)
        }
    }

    override suspend fun updateSearchRequest(
        searchRequestId: Long,
        block: suspend SearchRequestDatabaseModel.() -> SearchRequestDatabaseModel,
    ): Result<SearchRequestModel?> {
        // The version is read before the update; unlike insertSearchRequest, an empty version
        // string is kept as is here.
        val formsStructure = formsStructureRepository.load().getOrNull()
        val currentVersion = formsStructure?.version
        // The block receives the stored database model as its receiver and returns the model that
        // replaces it.
        val result = searchHistoryRepository.executeSearch(searchRequestId) { block(it) }

        return result.map { searchRequest ->
            searchRequest.toSearchRequestModel()
                .apply {
                    isSuggestedCategory = isSuggestedCategory(categoryId)
                    // The version is set only on the returned model; the block passed to the data
                    // source never sees it.
                    searchConfigVersion = currentVersion
                }
        }.onFailure {
            Logger.get().error(Throwable("Error while updating searchRequestModel id = $searchRequestId", it))
        }
    }
}
