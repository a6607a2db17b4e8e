package app.onlinestore2

import account.serializers3.ItemCategory
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * This factory is used to build an OnlineStore's live ad search request according to the store's owner profile. The search is made on the
 * owner's user id, either along the main categories when the owner's category is one of the numeric ones, or along the owner's own category.
 * All OnlineStore's search requests are set to "OFFER" mode.
 */
class OnlineStoreSearchRequestFactory {
	/**
	 * Only the owner's category ID is compared against numericCategoryIds. A match searches all
	 * six main categories; any other value searches just the owner's fallback category, so the
	 * request always carries at least one category.
	 */
	fun toSearchRequest(onlineStore: OnlineStore): SearchRequestModel {
		val categories = when {
			// When getting a numeric ID, we perform a search along all the main categories.
			numericCategoryIds.contains(onlineStore.owner.categoryId) -> categoryIds
			// Otherwise, use the store's business's fallback search category.
			else -> listOf(onlineStore.owner.fallbackCategory.toString())
		}
		// The search is keyed on the owner's name passed as userId, always in OFFER mode, with
		// every category built with a null second argument.
		return SearchRequestModel(
			userId = onlineStore.owner.name,
			searchType = OldAdType.OFFER,
			categories = categories.map { fr.ixvator.core.search.Category(it, null) },
		)
	}

	/**
	 * Both lists are read by value only. Adding an ID to numericCategoryIds widens the search to
	 * every entry of categoryIds.
	 */
	companion object {
		/**
		 * The list of owner category IDs for which the search is made along all the main categories.
		 */
		@JvmField
		val numericCategoryIds = listOf(
			ItemCategory.HOBBY.id,
			ItemCategory.MODE.id,
			ItemCategory.HOUSE.id,
			ItemCategory.MULTIMEDIA.id,
			ItemCategory.FAMILY.id,
		)

		/**
		 * The main categories searched on when the owner's category is one of [numericCategoryIds].
		 */
		@JvmField
		val categoryIds = listOf(
			CategoryId.FashionAndBeauty.toString(),
			CategoryId.HouseAndGarden.toString(),
			CategoryId.Family.toString(),
			CategoryId.Leisure.toString(),
			CategoryId.Electronics.toString(),
			CategoryId.Animals.toString(),
		)
	}
}
