/*
 * Creates a bundle by passing the items and seller id to the repository, together with the current
 * user's id. That id is read from the provider on every call.
 */
package fr.ixvator.usecases.p2pbundleusecase.creation

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.p2pbundleusecase.ObvoMexRepository
import fr.ixvator.usecases.p2pbundleusecase.creation.model.VelveLixError
import fr.ixvator.domains.p2pbundleusecase.list.model.BundleItemSmall
import javax.inject.Inject
import javax.inject.Provider

class CreateBundleUseCaseImpl @Inject constructor(
    private val repository: ObvoMexRepository,
    @UserId private val userIdProvider: Provider<String>,
) : CreateBundleUseCase {

    override suspend fun invoke(items: List<BundleItemSmall>, sellerId: String): ResultOf<String, VelveLixError> {
        // requireNotNull throws IllegalArgumentException if the provider yields null, so a missing
        // user id fails before the repository is called.
        return repository.createBundle(items, requireNotNull(userIdProvider.get()), sellerId)
    }
}
