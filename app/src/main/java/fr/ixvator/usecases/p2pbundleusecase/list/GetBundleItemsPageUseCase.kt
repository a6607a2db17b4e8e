package fr.ixvator.usecases.p2pbundleusecase.list

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsError
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsPage

/**
 * Fetches one page of the seller's items eligible for a bundle.
 */
interface GetBundleItemsPageUseCase {
    /**
     * Pass null itemType and itemId when listing without an anchor item. Pass the nextPageHash
     * from the previous BundleItemsPage to continue, or null for the first page.
     */
    suspend operator fun invoke(
        itemType: ItemType?,
        itemId: String?,
        sellerId: String,
        nextPageHash: String?,
    ): ResultOf<BundleItemsPage, out BundleItemsError>
}
