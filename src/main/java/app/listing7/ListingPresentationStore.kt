/*
 * Restores the saved listing presentation mode from shared preferences into a state flow when the
 * store is created. It then pairs that flow with the listing types a category allows. Each
 * emission is adjusted so the presentation mode shown is always one of the category's allowed
 * types.
 */
package app.listing7

import app.preferences.ConsentPreferencesStore
import app.search2.ComposedFlow
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Handles the presentation mode stored into local storage.
 */
class ListingPresentationStore(
    private val sharedPreferencesManager: ConsentPreferencesStore,
) {

    val presentationModeFlow: MutableStateFlow<ListingType>

    init {
        // -1 marks that no mode was stored, which leads to MOSAIC.
        val default = -1
        val defaultPresentationModeCode = sharedPreferencesManager
            .sharedPreferences
            .getInt(
                "ad_default_presentation_mode",
                default,
            )
        val defaultType = if (defaultPresentationModeCode != default) {
            // A stored code that matches no ListingType makes the non-null assertion throw
            // NullPointerException while the store is being constructed.
            ListingType.entries.firstOrNull { listingType -> listingType.code == defaultPresentationModeCode }!!
        } else {
            ListingType.MOSAIC
        }

        presentationModeFlow = MutableStateFlow(defaultType)
    }

    /**
     * Creates a paging flow [ComposedFlow] depending on the search model
     */
    fun createListingPagingFlow(
        searchRequestModel: SearchRequestModel,
    ): ComposedFlow {
        // A missing category falls back to the All id, so a list of listing types is always
        // resolved.
        val categoryId = searchRequestModel.categoryId ?: CategoryId.All.toString()

        val listingTypes = CategoryListingResolver.listingTypesFor(categoryId = categoryId)

        val presentationModeMergedWithListingTypes = presentationModeFlow
            .map { listingType ->
                PresentationModeData(
                    listingTypes = listingTypes,
                    presentationMode = listingType.takeIf { it in listingTypes } ?: listingTypes.first(),
                )
            }

        return ComposedFlow(
            flow = presentationModeMergedWithListingTypes,
            searchRequestModel = searchRequestModel,
            listingTypes = listingTypes,
        )
    }
}
