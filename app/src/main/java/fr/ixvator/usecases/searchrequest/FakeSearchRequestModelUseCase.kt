/*
 * Stands in for SearchRequestModelUseCase in tests. Each override forwards its arguments unchanged
 * to a function-typed constructor property and returns that property's result. Every property
 * defaults to a lambda that throws IllegalStateException, so a test must supply a lambda for each
 * method it expects to be called, and any other call fails at once. The class keeps no state of
 * its own, and calls can happen in any order.
 */
package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.resultof.ResultOf
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import org.jetbrains.annotations.TestOnly

@TestOnly
class FakeSearchRequestModelUseCase(
    val _updateModel: (
        id: Long,
        block: (SearchRequestModel) -> SearchRequestModel
    ) -> ResultOf<SearchRequestModel, Throwable> = { _, _ -> throw IllegalStateException() },
    val _coSaveModel: (
        searchRequestModel: SearchRequestModel
    ) -> ResultOf<Long, Throwable> = { throw IllegalStateException() },
    val _saveModel: (searchRequestModel: SearchRequestModel) -> Single<Long> = { throw IllegalStateException() },
    val _getLastModelRx: () -> Maybe<SearchRequestModel> = { throw IllegalStateException() },
    val _getLastModel: () -> ResultOf<SearchRequestModel, Throwable> = { throw IllegalStateException() },
    val _getModelResult: (
        id: Long, hydrateWithCategory: Boolean
    ) -> ResultOf<SearchRequestModel, Throwable> = { _, _ -> throw IllegalStateException() },
    val _getModel: (
        id: Long, hydrateWithCategory: Boolean
    ) -> Single<SearchRequestModel> = { _, _ -> throw IllegalStateException() },
    val _getLastModelOrDefault: () -> Single<SearchRequestModel> = { throw IllegalStateException() },
    val _getSearchRequestModelWithLastLocationAndShippable: () -> Single<SearchRequestModel> = { throw IllegalStateException() },
    val _getRecentSearchRequestModel: (
        limit: Int, keyword: String?
    ) -> List<SearchRequestModel> = { _, _ -> throw IllegalStateException() },
    val _getRecentSearchRequestKeywords: (
        limit: Int
    ) -> List<String> = { throw IllegalStateException() },
    val _observeRecentSearchRequestModel: (
        parentCategory: CategoryId
    ) -> ResultOf<Flow<List<SearchRequestModel>>, Throwable> = { throw IllegalStateException() },
    val _deleteRecentSearchRequestModel: (
        id: Long
    ) -> Completable = { throw IllegalStateException() },
    val _modelFlow: (
        id: Long, hydrateWithCategory: Boolean
    ) -> Flow<SearchRequestModel> = { _, _ -> throw IllegalStateException() },
    val _getModelOrDefault: (
        id: Long,
        hydrateWithCategory: Boolean,
        defaultIfEmpty: SearchRequestModel
    ) -> ResultOf<SearchRequestModel, Throwable> = { _, _, _ -> throw IllegalStateException() },
    val _clearParrotId: (searchRequestModel: SearchRequestModel) -> ResultOf<SearchRequestModel, Throwable> = {
        throw IllegalStateException()
    }
) : SearchRequestModelUseCase {

    // The Rx-returning methods invoke their lambda immediately. A default lambda therefore throws
    // IllegalStateException at the call itself, not as an error signal delivered through the
    // returned Single, Maybe or Completable.
    override fun saveModel(searchRequestModel: SearchRequestModel): Single<Long> =
        _saveModel(searchRequestModel)

    override fun getLastModelRx(): Maybe<SearchRequestModel> =
        _getLastModelRx()

    override fun getModel(id: Long, hydrateWithCategory: Boolean): Single<SearchRequestModel> =
        _getModel(id, hydrateWithCategory)

    override fun getLastModelOrDefault(): Single<SearchRequestModel> =
        _getLastModelOrDefault()

    override fun getSearchRequestModelWithLastLocationAndShippable(): Single<SearchRequestModel> =
        _getSearchRequestModelWithLastLocationAndShippable()

    // The ResultOf comes straight from the lambda. A failure appears inside it only if the
    // supplied lambda builds one; the default throws instead.
    override fun observeRecentSearchRequestModel(parentCategory: CategoryId): ResultOf<Flow<List<SearchRequestModel>>, Throwable> =
        _observeRecentSearchRequestModel(parentCategory)

    // invoke(id) makes the same call as _deleteRecentSearchRequestModel(id).
    override fun deleteRecentSearchRequestModel(id: Long): Completable =
        _deleteRecentSearchRequestModel.invoke(id)

    override fun modelFlow(id: Long, hydrateWithCategory: Boolean): Flow<SearchRequestModel> =
        _modelFlow(id, hydrateWithCategory)

    // The suspend overrides call non-suspending lambdas, so they finish without suspending. Any
    // exception from a lambda propagates directly to the calling coroutine.
    override suspend fun clearParrotId(searchRequestModel: SearchRequestModel): ResultOf<SearchRequestModel, Throwable> =
        _clearParrotId(searchRequestModel)

    override suspend fun coSaveModel(searchRequestModel: SearchRequestModel): ResultOf<Long, Throwable> =
        _coSaveModel(searchRequestModel)

    override suspend fun getLastModel(): ResultOf<SearchRequestModel, Throwable> =
        _getLastModel()

    // defaultIfEmpty is passed through unchanged, and the supplied lambda decides when to return
    // it.
    override suspend fun getModelOrDefault(
        id: Long,
        hydrateWithCategory: Boolean,
        defaultIfEmpty: SearchRequestModel
    ): ResultOf<SearchRequestModel, Throwable> =
        _getModelOrDefault(id, hydrateWithCategory, defaultIfEmpty)

    override suspend fun getModelResult(id: Long, hydrateWithCategory: Boolean): ResultOf<SearchRequestModel, Throwable> =
        _getModelResult(id, hydrateWithCategory)

    // limit is forwarded as given, with no range check, so a zero or negative limit reaches the
    // test lambda untouched.
    override suspend fun getRecentSearchRequestKeywords(limit: Int): List<String> =
        _getRecentSearchRequestKeywords.invoke(limit)

    override suspend fun getRecentSearchRequestModel(
        limit: Int,
        keyword: String?,
    ): List<SearchRequestModel> =
        _getRecentSearchRequestModel(limit, keyword)

    // block is handed to the lambda without being applied. The test lambda decides whether to call
    // it, for example on a stored model, and what result to return.
    override suspend fun updateModel(id: Long, block: (SearchRequestModel) -> SearchRequestModel): ResultOf<SearchRequestModel, Throwable> =
        _updateModel(id, block)
}
