/*
 * Loads form structure and form data concurrently for each emitted search request, and pairs
 * lookup helpers with the request enriched by its category. The work runs in a coroutine on the
 * default dispatcher bridged to a Single, so a failure in either load reaches subscribers as an
 * error.
 */
package fr.ixvator.libraries.searchfilters.model

import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.repositories.formsstructure.entities.FormFeature
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.libraries.dispatchers.DispatcherProvider
import fr.ixvator.repositories.formsstructure.FormsStructureRepository
import fr.ixvator.repositories.formsstructure.entities.multiLegacy
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.rxSingle

/**
 * The lookups are references to get on maps captured when the data was loaded, so calling them
 * does not refetch.
 */
data class MandatoryData(
    val formFeatures: List<FormFeature>,
    val getFeatureById: (id: String) -> Feature?,
    val getMultiFormFeatureById: (id: String) -> Map<String, Any?>,
)

fun Single<SearchRequestModel>.flatMapWithMandatoryData(
    dispatchers: DispatcherProvider,
    formsStructureRepository: FormsStructureRepository,
    formsDataRepository: FormsDataRepository,
    categoriesUseCase: CategoriesUseCase
): Single<Pair<MandatoryData, SearchRequestModel>> =
    this.flatMap { searchRequestModel ->
        rxSingle(context = dispatchers.Default) {
            // Both loads start before either is awaited, so they run in parallel.
            val formsStructureDeferred = async { formsStructureRepository.get() }
            val formsDataDeferred = async { formsDataRepository.get() }

            val formsStructureResult = formsStructureDeferred.await().getOrThrow()
            val formsDataResult = formsDataDeferred.await().getOrThrow()

            val mandatoryData = MandatoryData(
                formFeatures = formsStructureResult.searchFeatures,
                getFeatureById = formsDataResult.featuresById::get,
                getMultiFormFeatureById = formsStructureResult.multiLegacy()::get
            )

            // A request without a categoryId keeps a null category.
            val category = searchRequestModel.categoryId?.let { categoriesUseCase.byId(it) }

            mandatoryData to searchRequestModel.copy(category = category)
        }
    }
