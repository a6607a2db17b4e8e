/*
 * Builds the search request for an online store's offers. The owner's activity sector decides
 * which categories are searched: a fixed set of consumer-goods categories, or only the owner's own
 * category. Each chosen id is wrapped as a Category whose second argument is null, and the ad type
 * is always OFFER.
 */
package fr.ixvator.usecases.getonlinestore

import fr.ixvator.core.account.ActivitySector
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import org.jetbrains.annotations.VisibleForTesting
import javax.inject.Inject

internal class CreateOnlineStoreSearchRequestModelUseCaseImpl @Inject constructor() :
    CreateOnlineStoreSearchRequestModelUseCase {

    /**
     * Example: an owner whose activitySectorId equals ActivitySector.MODE.id gets six categories,
     * one for each entry of consumerGoodsCategoriesIds. An owner in a sector outside the five
     * listed ones gets a single category, its categoryId as a string.
     */
    override fun invoke(onlineStore: OnlineStore): SearchRequestModel {
        // Consumer goods sellers are searched across all consumer goods categories
        val categories = when (onlineStore.owner.activitySectorId) {
            in consumerGoodsActivitySectorsIds -> consumerGoodsCategoriesIds
            else -> listOf(onlineStore.owner.categoryId.toString())
        }

        return SearchRequestModel(
            ownerType = onlineStore.owner.userId,
            adType = OldAdType.OFFER,
            categories = categories.map { categoryId -> Category(categoryId, null) }
        )
    }

    companion object {
        /**
         * Only checked for membership with `in`, so the order of these ids does not matter.
         */
        @VisibleForTesting
        internal val consumerGoodsActivitySectorsIds = listOf(
            ActivitySector.HOBBY.id,
            ActivitySector.MODE.id,
            ActivitySector.HOUSE.id,
            ActivitySector.MULTIMEDIA.id,
            ActivitySector.FAMILY.id
        )

        @VisibleForTesting
        internal val consumerGoodsCategoriesIds = listOf(
            CategoryId.FashionAndBeauty.toString(),
            CategoryId.HouseAndGarden.toString(),
            CategoryId.Family.toString(),
            CategoryId.Leisure.toString(),
            CategoryId.Electronics.toString(),
            CategoryId.Animals.toString()
        )
    }
}
