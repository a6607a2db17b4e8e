/*
 * Persists the user's chosen listing type in shared preferences and mirrors it in a state flow, so
 * observers see changes as soon as they happen. The flow starts from the stored value, or MOSAIC
 * when nothing is stored. Callers pass the listing types a category allows. When exactly one type
 * is allowed, that type overrides the user's choice and the mode chip is hidden.
 * listingConfigurationFlow resolves the category from a search request, falling back to the
 * all-categories id, and wraps each emitted type in a ListingConfiguration.
 */
package fr.ixvator.listing.mapper

import androidx.annotation.VisibleForTesting
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.listingmodel.ListingType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Class that will store the Listing type selected by the user
 */
@Singleton
class ListingViewTypeMapper @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager
) {
    /**
     * Seeded once at construction from the stored preference; after that it changes only through
     * setListingViewType.
     */
    @VisibleForTesting
    internal val preferenceFlow = MutableStateFlow(getDefault())

    fun setListingViewType(listingType: ListingType) {
        sharedPreferencesManager.put(
            key = SHARED_PREFERENCES_AD_DEFAULT_PRESENTATION_MODE_KEY,
            value = listingType.value
        )
        // Setting the flow value after persisting pushes the new type to active collectors of the
        // derived flows.
        preferenceFlow.value = listingType
    }

    fun get(listingTypesForCategory: List<ListingType>): Flow<ListingType> {
        return listingTypeFlow(listingTypesForCategory)
    }

    private fun listingTypeFlow(listingTypesForCategory: List<ListingType>): Flow<ListingType> {
        return preferenceFlow.map { listingType ->
            // In case the categoryId is mono listingType, we want to return it
            // In the other cases, we return the user listingType preferred
            if (listingTypesForCategory.size == 1) {
                listingTypesForCategory.first()
            } else {
                listingType
            }
        }
    }

    fun listingConfigurationFlow(searchRequestModel: SearchRequestModel): Flow<ListingConfiguration> {
        val categoryId = searchRequestModel.categoryId ?: CategoryId.All.toString()
        val listingTypesForCategory = ListingVerticalMapper.getListingTypesForCategory(categoryId)
        return listingTypeFlow(listingTypesForCategory).map { listingType ->
            ListingConfiguration(
                request = searchRequestModel,
                currentListingType = listingType,
                shouldShowChipListingMode = listingTypesForCategory.size != 1
            )
        }
    }

    fun shownChipListingMode(
        listingTypesForCategory: List<ListingType>
    ): Boolean = listingTypesForCategory.size != 1

    private fun getDefault(): ListingType {
        val defaultViewType = sharedPreferencesManager.get(
            key = SHARED_PREFERENCES_AD_DEFAULT_PRESENTATION_MODE_KEY,
            defaultValue = NO_LISTING_VIEW_TYPE
        )
        return if (defaultViewType != NO_LISTING_VIEW_TYPE) {
            // The !! throws if fromValue returns null for the stored value.
            ListingType.fromValue(defaultViewType)!!
        } else {
            ListingType.MOSAIC
        }
    }

    companion object {
        /**
         * Sentinel default that means no type has been stored yet.
         */
        const val NO_LISTING_VIEW_TYPE = -1
    }
}
