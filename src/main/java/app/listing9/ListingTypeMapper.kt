/*
 * Resolves a category's layout mode or fetches a coordinate-based result, using the single
 * dependency given at construction. mapListingType casts it to ListingPresentationStore and
 * computeDistance casts it to ServiceAdapter. Each method works only on an instance built with the
 * matching constructor; otherwise the cast throws ClassCastException.
 */
package app.listing9

import account.menu.FlowTransformCollector
import app.ads.sync.ServiceAdapter
import app.layout.LayoutMode
import app.listing7.CategoryListingResolver
import app.listing7.ListingPresentationStore
import app.outcome.OutcomeKt
import app.ui.support.DeviceUtils
import fr.ixvator.listingmodel.ListingType
import kotlinx.coroutines.flow.first

// One instance wraps either a ServiceAdapter or a ListingPresentationStore, depending on the constructor used.
public class ListingTypeMapper private constructor(private val mapper: Any) {

    public constructor(serviceAdapter: ServiceAdapter) : this(serviceAdapter as Any)

    public constructor(listingViewTypeMapper: ListingPresentationStore) : this(listingViewTypeMapper as Any)

    public suspend fun mapListingType(categoryId: String): LayoutMode {
        val listingTypes = CategoryListingResolver.listingTypesFor(categoryId)
        // Waits for the first value of the flow built from the store's presentation mode flow and
        // the category's listing types, then casts it to ListingType.
        val result = FlowTransformCollector(
            19,
            (mapper as ListingPresentationStore).presentationModeFlow,
            listingTypes
        ).first() as ListingType
        // Each ListingType maps to the LayoutMode of the same name.
        return when (result) {
            ListingType.MOSAIC -> LayoutMode.MOSAIC
            ListingType.LIST -> LayoutMode.LIST
            ListingType.CAROUSEL -> LayoutMode.CAROUSEL
        }
    }

    public suspend fun computeDistance(latitude: Double, longitude: Double): Result<Any?> {
        val outcome = (mapper as ServiceAdapter).fetchByCoordinates(latitude, longitude)
        // Only a success value is passed to DeviceUtils.toSnapshot; a failure is returned
        // unchanged.
        return OutcomeKt.toCompletedResult(outcome).map { DeviceUtils.toSnapshot(it) }
    }
}
