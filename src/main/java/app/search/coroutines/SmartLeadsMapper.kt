/*
 * Turns a saved search request plus contact details into the sender payloads for a lead message,
 * adding a structured search summary only when the request's category is cars, or real estate for
 * sale or for rent. Each public builder runs the same path: if a request is given, map it to
 * SmartLeads, then wrap it with the email, text, phone country code and a copied phone. The
 * builders suspend because each location with a region id asks the repository for the user's
 * location. Enum filter values are turned into labels through the passed option lists, and range
 * filters are copied as min and max pairs.
 */
package app.search.coroutines

import app.collections.ListUtils
import app.filter.model.ColorData
import app.filter.model.SearchOptionList
import app.location.RegionLookup
import app.numbers.NumberParser
import app.savedsearch5.SavedSearchRepository
import app.shipping.variants.ZalroRenPhone
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.repositories.zalroren.entity.ZalroRenPhoneData
import fr.ixvator.repositories.zalroren.entity.RealEstateSenderData
import fr.ixvator.repositories.zalroren.entity.SenderData
import fr.ixvator.repositories.zalroren.entity.SmartLeads
import fr.ixvator.repositories.zalroren.entity.SmartLeadsAuto
import fr.ixvator.repositories.zalroren.entity.SmartLeadsRealEstate

object SmartLeadsMapper {
    /**
     * If searchRequest is null, or its category is not cars, smartLeads stays null and the payload
     * carries only contact data.
     */
    internal suspend fun buildCarSenderData(
        email: String,
        text: String,
        searchRequest: SearchRequestModel?,
        savedSearchCoordinates: SavedSearchRepository,
        fuelColors: List<ColorData>?,
        gearboxColors: SearchOptionList?,
        phoneCountryCode: String,
        phoneRaw: ZalroRenPhone?,
    ): SenderData {
        val smartLeads = searchRequest?.let {
            buildCarLeads(
                it,
                savedSearchCoordinates,
                fuelColors,
                gearboxColors
            )
        }
        return SenderData(
            email,
            text,
            smartLeads = smartLeads,
            phoneCountryCode = phoneCountryCode,
            phone = phoneRaw?.let {
                // The phone is rebuilt field by field from the raw phone, so a null phoneRaw gives
                // a null phone, apart from the separate phoneCountryCode argument.
                ZalroRenPhoneData(
                    it.countryCode,
                    it.phoneNumber
                )
            }
        )
    }

    /**
     * Scans the list in order and returns the label of the first entry whose value matches
     * exactly, so with duplicate values the earliest entry wins. A null list, an empty list or no
     * match gives null. For example, value "diesel" against entries diesel→"Diesel" and
     * diesel→"Gasoil" returns "Diesel".
     */
    fun findLabelByValue(
        value: String,
        colorList: List<ColorData>?
    ): String? {
        colorList?.forEach {
            if (it.value == value) {
                return it.label
            }
        }
        return null
    }

    /**
     * Same flow as the car builder, but the summary is built by the real-estate mapper, so it is
     * non-null only for the for-sale and for-rent categories.
     */
    suspend fun buildRealEstateLeadSenderData(
        email: String,
        text: String,
        searchRequest: SearchRequestModel?,
        savedSearchCoordinates: SavedSearchRepository,
        realEstateTypeColors: SearchOptionList?,
        phoneCountryCode: String,
        phoneRaw: ZalroRenPhone?,
    ): SenderData {

        val smartLeads = searchRequest?.let {
            buildRealEstateLeads(
                it,
                savedSearchCoordinates,
                realEstateTypeColors
            )
        }

        return SenderData(
            email,
            text,
            smartLeads = smartLeads,
            phoneCountryCode = phoneCountryCode,
            phone = phoneRaw?.let {
                ZalroRenPhoneData(
                    it.countryCode,
                    it.phoneNumber
                )
            }
        )
    }

    /**
     * Like buildRealEstateLeadSenderData, but it returns the richer RealEstateSenderData. The ad
     * flags and every descriptive label are passed through unchanged, and any of them may be null.
     */
    internal suspend fun buildRealEstateSenderData(
        email: String,
        text: String,
        searchRequest: SearchRequestModel?,
        savedSearchCoordinates: SavedSearchRepository,
        realEstateTypeColors: SearchOptionList?,
        phoneCountryCode: String,
        isPrivateAd: Boolean?,
        isCompanyAd: Boolean?,
        isFeatured: Boolean?,
        surface: String?,
        rooms: String?,
        bathrooms: String?,
        furnishedLabel: String?,
        energyLabel: String?,
        gasLabel: String?,
        heatingLabel: String?,
        parkingLabel: String?,
        balconyLabel: String?,
        elevatorLabel: String?,
        poolLabel: String?,
        gardenLabel: String?,
        terraceLabel: String?,
        cellarLabel: String?,
        conditionLabel: String?,
        phoneRaw: ZalroRenPhone?,
    ): RealEstateSenderData {

        val smartLeads = searchRequest?.let {
            buildRealEstateLeads(
                it,
                savedSearchCoordinates,
                realEstateTypeColors
            )
        }

        // Only smartLeads and phone are derived here. All other arguments are copied as given.
        return RealEstateSenderData(
            email,
            text,
            smartLeads = smartLeads,
            phoneCountryCode = phoneCountryCode,
            isPrivateAd = isPrivateAd,
            isCompanyAd = isCompanyAd,
            isFeatured = isFeatured,
            surface = surface,
            rooms = rooms,
            bathrooms = bathrooms,
            furnishedLabel = furnishedLabel,
            energyLabel = energyLabel,
            gasLabel = gasLabel,
            heatingLabel = heatingLabel,
            parkingLabel = parkingLabel,
            balconyLabel = balconyLabel,
            elevatorLabel = elevatorLabel,
            poolLabel = poolLabel,
            gardenLabel = gardenLabel,
            terraceLabel = terraceLabel,
            cellarLabel = cellarLabel,
            conditionLabel = conditionLabel,
            phone = phoneRaw?.let {
                ZalroRenPhoneData(
                    it.countryCode,
                    it.phoneNumber
                )
            }
        )
    }

    /**
     * Only the first value of each single-choice enum filter is used. For example, brand values
     * ["A", "B"] give brand "A". Fuel and gearbox are then replaced by their labels, so a value
     * missing from the option list becomes null instead of staying raw. Filters that are absent
     * from the request leave their fields null.
     */
    private suspend fun buildCarLeads(
        searchRequest: SearchRequestModel,
        savedSearchCoordinates: SavedSearchRepository,
        fuelColors: List<ColorData>?,
        gearboxColors: List<ColorData>?
    ): SmartLeads? {

        // The category id is compared with the string form of the cars category. Any other
        // category, including other vehicle types, gives no summary.
        return if (searchRequest.categoryId != CategoryId.Vehicles.Cars.toString()) {
            null
        } else {
            // When mapNotNull drops every location, the empty list becomes null. For example, a
            // request holding only one bounding box yields locations = null.
            SmartLeads(
                category = searchRequest.category?.label,
                keywords = searchRequest.keywords,
                auto = SmartLeadsAuto(
                    year = searchRequest.rangeFilters["regdate"]?.let { item -> toRange(item) },
                    mileage = searchRequest.rangeFilters["mileage"]?.let { item -> toRange(item) },
                    brand = searchRequest.enumFilters["brand"]?.let { ListUtils.firstOrNull(it) },
                    model = searchRequest.enumFilters["model"]?.let { ListUtils.firstOrNull(it) },
                    fuel = searchRequest.enumFilters["fuel"]?.let { ListUtils.firstOrNull(it) }
                        ?.let { findLabelByValue(it, fuelColors) },
                    gearbox = searchRequest.enumFilters["gearbox"]?.let { ListUtils.firstOrNull(it) }
                        ?.let { findLabelByValue(it, gearboxColors) }
                ),
                price = searchRequest.rangeFilters["price"]?.let { toRange(it) },
                locations = searchRequest.locations.mapNotNull { location ->
                    buildLocation(location, savedSearchCoordinates)
                }.ifEmpty { null }
            )
        }
    }

    // The region name is looked up by id in the list fetched from the repository.
    private suspend fun buildLocation(
        item: LocationModel,
        savedSearchCoordinates: SavedSearchRepository
    ): SmartLeads.Location? {
        // Each branch with a region id calls fetchUserLocation again, so n such locations make n
        // repository calls, one after another. Department and City carry the radius, City and
        // Place also carry coordinates, and Region carries only the region name.
        return when (item) {
            is LocationModel.Region -> SmartLeads.Location(
                region = RegionLookup.find(
                    item.regionId,
                    savedSearchCoordinates.fetchUserLocation()
                )?.name
            )

            is LocationModel.Department -> SmartLeads.Location(
                radius = item.radius,
                region = item.regionId?.let {
                    // A null regionId skips the lookup, and a lookup that finds no match also
                    // leaves the region null while the radius is kept.
                    RegionLookup.find(
                        it,
                        savedSearchCoordinates.fetchUserLocation()
                    )?.name
                }
            )

            is LocationModel.City -> SmartLeads.Location(
                latitude = item.latitude,
                longitude = item.longitude,
                radius = item.radius,
                region = item.regionId?.let {
                    RegionLookup.find(
                        it,
                        savedSearchCoordinates.fetchUserLocation()
                    )?.name
                }
            )

            is LocationModel.BoundingBox -> null

            is LocationModel.Place -> SmartLeads.Location(
                radius = item.radius,
                latitude = item.latitude,
                longitude = item.longitude,
                region = item.regionId?.let {
                    RegionLookup.find(
                        it,
                        savedSearchCoordinates.fetchUserLocation()
                    )?.name
                }
            )
        }
    }

    /**
     * Copies min and max as they are, with no ordering or bounds check between them.
     */
    private fun toRange(rangeItem: RangeItem): SmartLeads.Range {
        return SmartLeads.Range(
            min = rangeItem.min,
            max = rangeItem.max
        )
    }

    /**
     * Unlike fuel and gearbox, real_estate_type keeps every selected value. Each value is mapped
     * to its label, unknown values are dropped, and an empty result becomes null. For example,
     * ["1", "9"] with only "1"→"House" known gives ["House"].
     */
    private suspend fun buildRealEstateLeads(
        searchRequest: SearchRequestModel,
        savedSearchCoordinates: SavedSearchRepository,
        realEstateTypeColors: List<ColorData>?,
    ): SmartLeads? {

        val categoryId = searchRequest.categoryId
        // The request must match either the for-sale or the for-rent category id. Anything else
        // returns null.
        return if (categoryId != CategoryId.RealEstate.ForSale.toString() &&
            categoryId != CategoryId.RealEstate.ForRent.toString()
        ) {
            null
        } else {
            // isFurnished takes the first furnished value and parses it to an Int, so a
            // non-numeric value leaves the field null. The surface comes from the "square" range
            // filter.
            SmartLeads(
                category = searchRequest.category?.label,
                keywords = searchRequest.keywords,
                realEstate = SmartLeadsRealEstate(
                    surface = searchRequest.rangeFilters["square"]?.let { item -> toRange(item) },
                    rooms = searchRequest.rangeFilters["rooms"]?.let { item -> toRange(item) },
                    realEstateType = searchRequest.enumFilters["real_estate_type"]?.mapNotNull { value ->
                        findLabelByValue(
                            value = value,
                            colorList = realEstateTypeColors,
                        )
                    }?.ifEmpty { null },
                    isFurnished = searchRequest.enumFilters["furnished"]?.let { ListUtils.firstOrNull(it) }
                        ?.let { NumberParser.parseIntOrNull(it) }
                ),
                price = searchRequest.rangeFilters["price"]?.let { toRange(it) },
                locations = searchRequest.locations.mapNotNull { location ->
                    buildLocation(location, savedSearchCoordinates)
                }.ifEmpty { null }
            )
        }
    }
}
