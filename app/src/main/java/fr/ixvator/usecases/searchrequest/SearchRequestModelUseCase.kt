/*
 * Declares each search request operation in the call style its callers need: RxJava Single, Maybe
 * and Completable, or suspend functions and Flows that return ResultOf. Models are addressed by a
 * Long id. Some pairs cover the same read or write in both styles, such as saveModel and
 * coSaveModel, or getModel and getModelResult.
 */
package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.resultof.ResultOf
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the search request models (the current search and the recent searches), as
 * [SearchRequestModelUseCaseImpl] does over the search request repository. A model is read without its
 * category details unless `isCategoryHydrated` asks for them.
 */
interface SearchRequestModelUseCase {

    /**
     * The block takes a SearchRequestModel as its receiver and returns a SearchRequestModel. The
     * result type holds either a model or a Throwable.
     */
    suspend fun updateModel(id: Long, block: SearchRequestModel.() -> SearchRequestModel): ResultOf<SearchRequestModel, Throwable>

    suspend fun coSaveModel(searchRequestModel: SearchRequestModel): ResultOf<Long, Throwable>

    fun saveModel(searchRequestModel: SearchRequestModel): Single<Long>

    fun getLastModelRx(): Maybe<SearchRequestModel>

    suspend fun getLastModel(): ResultOf<SearchRequestModel, Throwable>

    suspend fun getModelResult(id: Long, isCategoryHydrated: Boolean = false): ResultOf<SearchRequestModel, Throwable>

    fun getModel(id: Long, isCategoryHydrated: Boolean = false): Single<SearchRequestModel>

    fun getLastModelOrDefault(): Single<SearchRequestModel>

    /**
     * Without an explicit defaultIfEmpty, the fallback is a SearchRequestModel built with no
     * arguments.
     */
    suspend fun getModelOrDefault(
        id: Long,
        isCategoryHydrated: Boolean = false,
        defaultIfEmpty: SearchRequestModel = SearchRequestModel()
    ): ResultOf<SearchRequestModel, Throwable>

    fun modelFlow(id: Long, isCategoryHydrated: Boolean = false): Flow<SearchRequestModel>

    fun getSearchRequestModelWithLastLocationAndShippable(): Single<SearchRequestModel>

    suspend fun getRecentSearchRequestKeywords(limit: Int): List<String>

    suspend fun getRecentSearchRequestModel(limit: Int, keyword: String?): List<SearchRequestModel>

    /**
     * This is not a suspend function, and the ResultOf wraps the Flow itself, so a failure can be
     * reported before any collection starts.
     */
    fun observeRecentSearchRequestModel(parentCategory: CategoryId): ResultOf<Flow<List<SearchRequestModel>>, Throwable>

    fun deleteRecentSearchRequestModel(id: Long): Completable

    suspend fun clearParrotId(searchRequestModel: SearchRequestModel): ResultOf<SearchRequestModel, Throwable>
}
