/*
 * Checks the item type before fetching a page of bundle-eligible items. Null and AD go to the
 * repository with every argument forwarded, and its result is returned as is.
 */
package fr.ixvator.usecases.p2pbundleusecase.list

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.usecases.p2pbundleusecase.ObvoMexRepository
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsError
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsPage
import javax.inject.Inject

class GetBundleItemsPageUseCaseImpl @Inject constructor(
    private val repository: ObvoMexRepository,
) : GetBundleItemsPageUseCase {

    override suspend fun invoke(
        itemType: ItemType?,
        itemId: String?,
        sellerId: String,
        nextPageHash: String?,
    ): ResultOf<BundleItemsPage, out BundleItemsError> =
        when (itemType) {
            // This branch passes a literal null, so both repository branches forward itemType
            // unchanged.
            null -> repository.getEligibleBundleItems(
                itemType = null,
                itemId = itemId,
                sellerId = sellerId,
                nextPageHash = nextPageHash,
            )
            ItemType.AD -> repository.getEligibleBundleItems(
                itemType = itemType,
                itemId = itemId,
                sellerId = sellerId,
                nextPageHash = nextPageHash,
            )
            // The when has no else branch, so a new ItemType value won't compile until it is
            // handled here. These two types return a failure without calling the repository.
            ItemType.BUNDLE,
            ItemType.UNKNOWN -> ResultOf.failure(BundleItemsError.Technical)
        }
}
