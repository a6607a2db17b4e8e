/*
 * Builds the RecyclerView list adapter for a listing's vertical, pairing each vertical-specific
 * adapter with a mapper that gets the same item listener and only the use cases that vertical
 * needs. The factory is injected once with every shared use case and provider, and create picks
 * one branch from listing.listingVertical. The vehicle branch also looks up the fuel and gearbox
 * features before building its mapper. Any vertical without its own branch falls back to the
 * default adapter and mapper.
 */
package fr.ixvator.libraries.listingadapterfactory

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.libraries.listing.bdc.BDCListingAdapter
import fr.ixvator.libraries.listing.bdc.BDCMapper
import fr.ixvator.libraries.listing.classic.DefaultListingAdapter
import fr.ixvator.libraries.listing.classic.DefaultMapper
import fr.ixvator.libraries.listing.holidays.HolidaysListingAdapter
import fr.ixvator.libraries.listing.holidays.HolidaysMapper
import fr.ixvator.libraries.listing.job.JobListingAdapter
import fr.ixvator.libraries.listing.job.JobMapper
import fr.ixvator.libraries.listing.realestate.RealEstateListingAdapter
import fr.ixvator.libraries.listing.realestate.RealEstateMapper
import fr.ixvator.libraries.listing.vehicle.VehicleListingAdapter
import fr.ixvator.libraries.listing.vehicle.VehicleMapper
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listing.mapper.ResourceProvider
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingVertical
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import fr.ixvator.usecases.getadprice.GetAdPriceWithoutTaxUseCase
import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCase
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase
import fr.ixvator.usecases.vehicleidentification.AdVehicleDisplayLogoUseCase
import javax.inject.Inject

/**
 * Holds the dependencies for every branch; each call to create builds a new adapter and mapper, so
 * adapters are never shared between lists.
 */
class ListingAdapterFactory @Inject constructor(
    val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    val resourceProvider: ResourceProvider,
    val brandConfigurationDefaults: BrandConfigurationDefaults,
    val getFeature: GetFeatureUseCase,
    val holidaysHostAcceptanceRateUseCase: HolidaysHostAcceptanceRateUseCase,
    val getAdPriceWithoutTaxUseCase: GetAdPriceWithoutTaxUseCase,
    val adVehicleDisplayLogoUseCase: AdVehicleDisplayLogoUseCase
) {

    @Suppress("LongParameterList")
    suspend fun create(
        listing: Listing,
        isTablet: Boolean,
        onListingItemListener: OnListingItemListener,
        overrideMarginAndPadding: Boolean = false
    ): ListAdapter<Listing.Block, RecyclerView.ViewHolder> {
        // The else branch catches every vertical not listed here, so a new vertical gets the
        // default adapter unless a branch is added for it.
        return when (listing.listingVertical) {
            ListingVertical.BDC -> {
                // Like the default adapter, this one is given listing.listingType, so it can vary
                // its layout by list type.
                BDCListingAdapter(
                    listType = listing.listingType,
                    listener = onListingItemListener,
                    mapper = BDCMapper(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        listener = onListingItemListener
                    ),
                    overrideMarginAndPadding = overrideMarginAndPadding
                )
            }
            ListingVertical.Vehicle -> {
                // These two feature lookups are the only calls in create that can suspend, and
                // they run again each time a vehicle adapter is created.
                val fuelFeature = getFeature.byId(FEATURE_FUEL_ID)
                val gearboxFeature = getFeature.byId(FEATURE_GEARBOX_ID)
                // The vehicle adapter takes no margin override or list type; the looked-up
                // features go to its mapper together with the vehicle logo use case.
                VehicleListingAdapter(
                    listener = onListingItemListener,
                    mapper = VehicleMapper(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        listener = onListingItemListener,
                        fuelFeature = fuelFeature,
                        gearboxFeature = gearboxFeature,
                        adVehicleDisplayLogoUseCase = adVehicleDisplayLogoUseCase
                    )
                )
            }
            ListingVertical.Vacances -> {
                // Differs from the other mappers by also taking the host acceptance rate use case.
                HolidaysListingAdapter(
                    listener = onListingItemListener,
                    mapper = HolidaysMapper(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        holidaysHostAcceptanceRateUseCase = holidaysHostAcceptanceRateUseCase,
                        listener = onListingItemListener
                    ),
                    overrideMarginAndPadding = overrideMarginAndPadding
                )
            }
            ListingVertical.Emploi -> {
                // The listener goes in positionally, and this mapper gets the resource provider
                // but not the decreased-price use case.
                JobListingAdapter(
                    onListingItemListener,
                    mapper = JobMapper(onListingItemListener, resourceProvider)
                )
            }
            ListingVertical.Immobilier -> {
                // The only adapter that receives isTablet.
                RealEstateListingAdapter(
                    listener = onListingItemListener,
                    isTablet = isTablet,
                    mapper = RealEstateMapper(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        listener = onListingItemListener
                    )
                )
            }
            else -> {
                // The only mapper given the brand defaults and the price-without-tax use case.
                DefaultListingAdapter(
                    listType = listing.listingType,
                    listener = onListingItemListener,
                    mapper = DefaultMapper(
                        resourceProvider = resourceProvider,
                        brandConfigurationDefaults = brandConfigurationDefaults,
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        listener = onListingItemListener,
                        getAdPriceWithoutTaxUseCase = getAdPriceWithoutTaxUseCase
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Identifiers passed to getFeature.byId for the vehicle mapper's fuel and gearbox
         * features.
         */
        private const val FEATURE_FUEL_ID = "fuel"
        private const val FEATURE_GEARBOX_ID = "gearbox"
    }
}
