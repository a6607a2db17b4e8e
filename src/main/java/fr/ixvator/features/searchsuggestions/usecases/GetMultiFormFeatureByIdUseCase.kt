/*
 * Loads the forms structure on the default dispatcher and emits, as a Single, a lookup from id to
 * a map taken from the multiLegacy result.
 */
package fr.ixvator.features.searchsuggestions.usecases

import fr.ixvator.libraries.dispatchers.DispatcherProvider
import fr.ixvator.repositories.formsstructure.FormsStructureRepository
import fr.ixvator.repositories.formsstructure.entities.multiLegacy
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle

class GetMultiFormFeatureByIdUseCase @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val formsStructureRepository: FormsStructureRepository,
) {
    operator fun invoke(): Single<(String) -> Map<String, Any>?> = rxSingle(dispatchers.default()) {
        // getOrThrow makes a failed repository result error the Single instead of emitting a
        // lookup.
        formsStructureRepository.get().getOrThrow().multiLegacy()::get
    }
}
