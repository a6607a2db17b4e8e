/*
 * Test double of the search-request builder that always uses only the owner's own category,
 * whatever its activity sector, so a consumer-goods owner gets one category here instead of six.
 */
package fr.ixvator.usecases.getonlinestore

import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import org.jetbrains.annotations.TestOnly

@TestOnly
class FakeCreateOnlineStoreSearchRequestModelUseCase :
    CreateOnlineStoreSearchRequestModelUseCase {

    override fun invoke(onlineStore: OnlineStore) =
        SearchRequestModel(
            ownerType = onlineStore.owner.userId,
            adType = OldAdType.OFFER,
            categories = listOf(onlineStore.owner.categoryId.toString())
                .map { categoryId -> Category(categoryId, null) }
        )
}
