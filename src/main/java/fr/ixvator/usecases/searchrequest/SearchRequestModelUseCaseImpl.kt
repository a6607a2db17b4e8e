/*
 * Wraps the search request repository to turn stored records into SearchRequestModel objects
 * enriched with derived data: a shippable flag computed from a remote-config list of category ids,
 * the current forms-structure version, and optionally the full category looked up by id. Each read
 * or write is offered both as an RxJava type and as a suspend function or Flow, and the suspend
 * versions often build on the Rx ones through await or rxSingle. Failures are logged through the
 * shared logger and then either returned as a ResultOf failure or rethrown. Cancellation is always
 * rethrown so coroutine cancellation keeps propagating.
 */
package fr.ixvator.usecases.searchrequest

import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.database.search.request.SearchRequestDatabaseModel
import fr.ixvator.libraries.reactivex.extensions.flatMapToPair
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.formsstructure.FormsStructureRepository
import fr.ixvator.repositories.searchrequestmodelrepository.SearchRequestModelRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer

import java.util.Optional

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle

import org.jetbrains.annotations.VisibleForTesting
import java.util.concurrent.CancellationException

class SearchRequestModelUseCaseImpl @Inject constructor(
    private val requestModelRepository: SearchRequestModelRepository,
    private val categoriesUseCase: CategoriesUseCase,
    private val formsStructureRepository: FormsStructureRepository
) : SearchRequestModelUseCase {

    /**
     * Category ids whose searches count as shippable, supplied by the remote config delegate;
     * isShippableCategory checks membership in this list.
     */
    val shippableCategories: List<String> by SearchRemoteConfigs.SEARCH_FILTERS_SHIPPABLE_CATEGORIES

    override suspend fun updateModel(
        id: Long,
        block: SearchRequestModel.() -> SearchRequestModel
    ): ResultOf<SearchRequestModel, Throwable> {
        // The version is read before the update so it can be stamped onto the returned model; if
        // it cannot be read, searchConfigVersion ends up null.
        val configVersion = formsStructureRepository.get().getOrNull()?.version
        val updatedModel = requestModelRepository.updateModel(
            id = id,
            block = SearchRequestModelMapper.updateModelBlock(block)
        )
        return when (updatedModel) {
            is ResultOf.Success -> ResultOf.Success(
                SearchRequestModelMapper.toRequestModel(updatedModel.value).apply {
                    // The shippable flag and config version are set on the mapped result only, not
                    // through the update block.
                    shippableCategory = isShippableCategory(categoryId)
                    searchConfigVersion = configVersion
                }
            )

            is ResultOf.Failure -> updatedModel
        }.onFailure {
            // A failure is logged here and still returned to the caller unchanged.
            logger.report(Throwable("Error while updating searchRequestModel id = $id", it))
        }
    }

    override suspend fun coSaveModel(
        searchRequestModel: SearchRequestModel
    ): ResultOf<Long, Throwable> = runCatching {
        // runCatching would also swallow coroutine cancellation, so the onFailure below rethrows
        // CancellationException and turns only real errors into a Failure.
        saveModel(searchRequestModel).await()
    }.asResultOf()
        .onFailure { cause -> if (cause is CancellationException) throw cause }

    /**
     * This mutates the passed model: its id and shippableCategory change even if the save later
     * fails.
     */
    override fun saveModel(searchRequestModel: SearchRequestModel): Single<Long> {
        // An id of -1 is rewritten to 0 before saving, so the repository never receives -1.
        if (searchRequestModel.id == -1L) {
            searchRequestModel.id = 0L
        }
        searchRequestModel.shippableCategory = isShippableCategory(searchRequestModel.categoryId)
        return rxSingle {
            // A missing forms structure or version becomes an empty string rather than failing the
            // save.
            formsStructureRepository.get().getOrNull()?.version.orEmpty()
        }.flatMap { searchConfigVersion ->
            requestModelRepository.saveModel(
                SearchRequestModelMapper.toRequestModelDatabase(searchRequestModel, searchConfigVersion)
            )
        }
    }

    /**
     * Reports the milliseconds between subscription and success; onMeasure is not called on error
     * or disposal.
     */
    fun <T> Single<T>.measured(onMeasure: (Long) -> Unit): Single<T> =
        compose(SingleTransformer<T, T> { upstream ->
            var start = 0L
            upstream
                .doOnSubscribe { start = System.currentTimeMillis() }
                .doOnSuccess { onMeasure(System.currentTimeMillis() - start) }
        })

    /**
     * Emits nothing when no last model exists; getLastModelOrDefault relies on that empty case.
     */
    override fun getLastModelRx(): Maybe<SearchRequestModel> =
        requestModelRepository.lastModelRx
            .doOnError { cause ->
                logger.report(Throwable("Error while getting last SearchRequestModel", cause))
            }
            .map { model ->
                SearchRequestModelMapper.toRequestModel(model).apply {
                    shippableCategory = isShippableCategory(categoryId)
                }
            }

    /**
     * Unlike getLastModelRx, an absent last model becomes a fresh default here instead of an empty
     * result.
     */
    override suspend fun getLastModel(): ResultOf<SearchRequestModel, Throwable> =
        requestModelRepository.getLastModel()
            .onFailure { cause ->
                logger.report(Throwable("Error while getting last SearchRequestModel", cause))
            }
            .map { model ->
                // When there is no last model, returns a new one
                // (that is never saved to database, just returned to be used in memory)
                model?.let { model ->
                    SearchRequestModelMapper.toRequestModel(model).apply {
                        shippableCategory = isShippableCategory(categoryId)
                    }
                } ?: SearchRequestModel()
            }

    override suspend fun getModelResult(
        id: Long,
        isCategoryHydrated: Boolean
    ): ResultOf<SearchRequestModel, Throwable> = runCatching {
        // Repository errors and mapping errors are both caught by runCatching; cancellation is
        // rethrown before logging so it is never reported.
        requestModelRepository.getModel(id)
            .await()
            .let(SearchRequestModelMapper::toRequestModel)
            .also { model ->
                model.shippableCategory = isShippableCategory(model.categoryId)
            }
    }.asResultOf()
        .onFailure { cause -> if (cause is CancellationException) throw cause }
        .onFailure { cause ->
            logger.report(Throwable("Error while getting SearchRequestModel", cause))
        }
        .map { model ->
            if (isCategoryHydrated) model.hydrateWithCategory() else model
        }

    /**
     * Errors are logged and then passed downstream; only the mapped result is optionally hydrated
     * with its category.
     */
    override fun getModel(id: Long, isCategoryHydrated: Boolean): Single<SearchRequestModel> =
        requestModelRepository.getModel(id)
            .doOnError { cause ->
                logger.report(Throwable("Error while getting SearchRequestModel", cause))
            }
            .map { model ->
                SearchRequestModelMapper.toRequestModel(model).apply {
                    shippableCategory = isShippableCategory(categoryId)
                }
            }.let { single ->
                if (isCategoryHydrated) single.hydrateWithCategory() else single
            }

    /**
     * Pairs each model with its looked-up category; Optional is used because a null category id or
     * a failed lookup yields null, which an Rx Single cannot emit.
     */
    fun Single<SearchRequestModel>.hydrateWithCategory(): Single<SearchRequestModel> =
        flatMapToPair { searchRequestModel ->
            rxSingle {
                Optional.ofNullable(searchRequestModel.categoryId?.let { categoriesUseCase.byId(it) })
            }
        }.map { (searchRequestModel, category) ->
            searchRequestModel.copy(
                shippableCategory = isShippableCategory(searchRequestModel.categoryId),
                category = category.orElse(null)
            )
        }

    /**
     * Returns a copy rather than mutating, with category left null when there is no category id.
     */
    suspend fun SearchRequestModel.hydrateWithCategory(): SearchRequestModel {
        val category = categoryId?.let { categoriesUseCase.byId(it) }
        return copy(
            shippableCategory = isShippableCategory(categoryId),
            category = category
        )
    }

    /**
     * The fallback is deferred until the last-model lookup completes empty; it then persists a new
     * default and reads it back by the generated id.
     */
    override fun getLastModelOrDefault(): Single<SearchRequestModel> {
        return getLastModelRx().switchIfEmpty(
            saveModel(SearchRequestModel())
                .flatMap { id -> getModel(id) }
        )
    }

    override suspend fun getModelOrDefault(
        id: Long,
        isCategoryHydrated: Boolean,
        defaultIfEmpty: SearchRequestModel
    ): ResultOf<SearchRequestModel, Throwable> {
        // Any failure here, not only a missing record, leads to saving defaultIfEmpty.
        val searchRequestModelOrFailure = getModelResult(id = id)

        // On failure the default is saved and re-read under the new id; hydration is applied to
        // whichever model results, so a failed save or reload is returned as is.
        return (searchRequestModelOrFailure as? ResultOf.Success
            ?: coSaveModel(defaultIfEmpty)
                .flatMap { id -> getModelResult(id = id) }
            ).map { searchRequestModel ->
                if (isCategoryHydrated) searchRequestModel.hydrateWithCategory() else searchRequestModel
            }
    }

    /**
     * Each emission is mapped, then optionally hydrated with a suspending category lookup per
     * emission.
     */
    override fun modelFlow(
        id: Long,
        isCategoryHydrated: Boolean
    ): Flow<SearchRequestModel> =
        requestModelRepository.modelFlow(id)
            .map { model ->
                SearchRequestModelMapper.toRequestModel(model).apply {
                    shippableCategory = isShippableCategory(categoryId)
                }
            }
            .map { model ->
                if (isCategoryHydrated) model.hydrateWithCategory() else model
            }

    /**
     * Builds a new model that keeps only location and shippable from the last (or newly created)
     * model; every other field is left at its default.
     */
    override fun getSearchRequestModelWithLastLocationAndShippable(): Single<SearchRequestModel> =
        getLastModelOrDefault().map { lastModel ->
            SearchRequestModel(location = lastModel.location, shippable = lastModel.shippable)
        }

    override suspend fun getRecentSearchRequestKeywords(limit: Int): List<String> =
        try {
            // Models with null keywords are dropped, so the list can be shorter than limit.
            requestModelRepository.getRecentSearchRequestModelsWithKeywordsSet(limit)
                .mapNotNull { model -> model.keywords }
        } catch (cause: CancellationException) {
            // Cancellation is logged with the original attached as cause, then rethrown.
            logger.report(
                CancellationException("Error while getting getRecentSearchRequestKeywords:input").apply {
                    initCause(cause)
                }
            )
            throw cause
        } catch (cause: Throwable) {
            // Other errors are logged and rethrown to the caller rather than converted to an empty
            // list.
            logger.report(Throwable("Error while getting getRecentSearchRequestKeywords:input", cause))
            throw cause
        }

    override suspend fun getRecentSearchRequestModel(
        limit: Int,
        keyword: String?
    ): List<SearchRequestModel> =
        try {
            // Each record gets a category lookup, so one call costs one byId call per returned
            // model that has a category id.
            requestModelRepository.getRecentSearchRequestModel(limit, keyword)
                .map { model -> model.toSearchRequestModelWithCategory() }
        } catch (cause: CancellationException) {
            logger.report(
                CancellationException("Error while getting getRecentSearchRequestModel:input").apply {
                    initCause(cause)
                }
            )
            throw cause
        } catch (cause: Throwable) {
            logger.report(Throwable("Error while getting getRecentSearchRequestModel:input", cause))
            throw cause
        }

    override fun observeRecentSearchRequestModel(
        parentCategory: CategoryId
    ): ResultOf<Flow<List<SearchRequestModel>>, Throwable> = runCatching {
        //Fetch parentCategory and its subcategories
        val categoryIds = CategoryId.andSubCategoriesIds(parentCategory)
            .map { categoryId -> categoryId.toInt() }
            .toTypedArray()
        // runCatching only covers building this flow; errors emitted later by the flow are not
        // caught or logged here.
        requestModelRepository.observeRecentSearchRequestModel(
            limit = RECENT_SEARCH_REQUEST_MODEL_OBSERVE_LIMIT,
            categories = categoryIds
        )
            .distinctUntilChanged()
            .map { models -> models.map { model -> model.toSearchRequestModelWithCategory() } }
    }.asResultOf()
        .onFailure { cause ->
            logger.report(Throwable("Error while observing recent search request model", cause))
        }

    /**
     * No logging or mapping; the repository's Completable is returned directly.
     */
    override fun deleteRecentSearchRequestModel(id: Long): Completable =
        requestModelRepository.deleteModel(id)

    fun isShippableCategory(categoryId: String?): Boolean {
        // A null category is checked as CategoryId.All's string, so a search without category is
        // shippable only if that value is listed.
        return (categoryId ?: CategoryId.All.toString()) in shippableCategories
    }

    /**
     * Skips the database write when parrotId is already null and returns the same instance.
     */
    override suspend fun clearParrotId(
        searchRequestModel: SearchRequestModel
    ): ResultOf<SearchRequestModel, Throwable> =
        if (searchRequestModel.parrotId == null) ResultOf.Success(searchRequestModel)
        else updateModel(searchRequestModel.id) { copy(parrotId = null) }

    /**
     * Mutates the freshly mapped model in place, so callers get category and shippable flag filled
     * in one step.
     */
    @VisibleForTesting
    internal suspend fun SearchRequestDatabaseModel.toSearchRequestModelWithCategory(): SearchRequestModel =
        let(SearchRequestModelMapper::toRequestModel).apply {
            category = categoryId?.let { categoriesUseCase.byId(it) }
            shippableCategory = isShippableCategory(categoryId)
        }

    companion object {
        const val RECENT_SEARCH_REQUEST_MODEL_FETCH_LIMIT = 8


        /**
         * The limit of items we want to get in [SearchRequestModelRepository.observeRecentSearchRequestModel]
         */
        const val RECENT_SEARCH_REQUEST_MODEL_OBSERVE_LIMIT = 2
    }
}
