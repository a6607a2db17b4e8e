/*
 * Returns a bundle's recap by passing the bundle id to the repository, and shares the item-list
 * error type.
 */
package fr.ixvator.usecases.p2pbundleusecase.list

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.p2pbundleusecase.ObvoMexRepository
import fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleRecap
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsError
import javax.inject.Inject

/**
 * Fetches a bundle's recap in [fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleRecap]
 * shape.
 */
class GetBundleUseCase @Inject constructor(
    private val repository: ObvoMexRepository,
) {

    /**
     * Nothing is checked or mapped here. The repository's result, whether a success or a
     * BundleItemsError failure, comes back unchanged.
     */
    suspend operator fun invoke(
        bundleId: String,
    ): ResultOf<BundleRecap, out BundleItemsError> =
        repository.getBundleRecap(bundleId = bundleId)
}
