/*
 * Emits, as an RxJava Single, a lookup from feature id to Feature built from the forms data, which
 * is loaded on the default dispatcher.
 */
package fr.ixvator.features.searchsuggestions.usecases

import fr.ixvator.libraries.dispatchers.DispatcherProvider
import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.repositories.formsdata.entities.Feature
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle

class GetFeatureByIdUseCase @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val formsDataRepository: FormsDataRepository,
) {
    operator fun invoke(): Single<(String) -> Feature?> = rxSingle(dispatchers.default()) {
        // getOrThrow turns a failed load into an error of the Single. The bound map get returns
        // null for an unknown id.
        formsDataRepository.get().getOrThrow().featuresById::get
    }
}
