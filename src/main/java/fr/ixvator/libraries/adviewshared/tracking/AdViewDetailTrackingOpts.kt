package fr.ixvator.libraries.adviewshared.tracking

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AttributeImmoSellTypes
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel

/**
 * The cast assumes every entry's first element is a String key and throws ClassCastException
 * otherwise.
 */
fun DataLayerEntry.key(): String = this.entry.first as String

fun DataLayerEntry.value(): Any? = this.entry.second

/**
 * Joins a list of [Options] into a single string, separated by an underscore.
 * Returns null if the list is empty.
 */
@VisibleForTesting
internal fun List<Options>.join(): String? =
    if (this.isEmpty()) {
        // Null rather than an empty string, so an ad with no options yields no value.
        null
    } else {
        // Order follows the list, e.g. [PackBooster, Urgent] joins to their two values with one
        // underscore between.
        this.joinToString("_") {
            it.value
        }
    }

/**
 * Get the required data for the datalayer.
 */
@VisibleForTesting
internal fun getRequiredDatalayer(project: Project, action: Action, actionValue: ActionValue): List<DataLayerEntry> =
    listOfNotNull(
        DataLayerEntry.ProjectName(project),
        DataLayerEntry.StepName,
        DataLayerEntry.ActionEntry(action),
        DataLayerEntry.ActionValueEntry(actionValue)
    )

/**
 * Get the optional data for the datalayer.
 */
@VisibleForTesting
internal fun getOptionalDatalayer(ad: Ad): List<DataLayerEntry> =
    listOfNotNull(
        DataLayerEntry.AdListId(ad.id?.toLongOrNull()),
        DataLayerEntry.AdTitle(ad.subject),
        DataLayerEntry.AdRegion(ad.location.region?.label),
        DataLayerEntry.SubRegion(ad.location.department?.label),
        DataLayerEntry.City(ad.location.city?.city),
        DataLayerEntry.AdTypeEntry(getAdType(ad)),
        DataLayerEntry.AdPrice(ad.price?.floating),
        DataLayerEntry.AdPictures(ad.imageCount),
        DataLayerEntry.AdOptions(getOptions(ad)),
        DataLayerEntry.ImmoSellTypeEntry(getImmoSellType(ad)),
        DataLayerEntry.AdPosterType(getPosterType(ad)),
        DataLayerEntry.ShopId(ad.shopInfo.id?.toLongOrNull())
    )

/**
 * Get the optional data for the map datalayer.
 */
@VisibleForTesting
internal fun getOptionalMapDatalayer(ad: Ad): List<DataLayerEntry> =
    listOfNotNull(
        DataLayerEntry.AdListId(ad.id?.toLongOrNull()),
        DataLayerEntry.AdTitle(ad.subject),
        DataLayerEntry.AdRegion(ad.location.region?.label),
        DataLayerEntry.SubRegion(ad.location.department?.label),
        DataLayerEntry.City(ad.location.city?.city),
        DataLayerEntry.AdTypeEntry(getAdType(ad)),
        DataLayerEntry.AdPrice(ad.price?.floating),
        DataLayerEntry.AdPictures(ad.imageCount),
        DataLayerEntry.AdOptions(getOptions(ad)),
        DataLayerEntry.ImmoSellTypeEntry(getImmoSellType(ad)),
        DataLayerEntry.AdPosterType(getPosterType(ad)),
        DataLayerEntry.ShopId(ad.shopInfo.id?.toLongOrNull()),
        DataLayerEntry.LocationLabelEntry(getLocationLabel(ad)),
        DataLayerEntry.LocationTypeEntry(getLocationType(ad)),
        DataLayerEntry.MapsLocation
    )

/**
 * Adds the search date range bounds; both are null when the model or its "date" filter is absent.
 */
@VisibleForTesting
internal fun getExtraSearchPayload(model: SearchRequestModel?): List<DataLayerEntry> =
    listOfNotNull(
        DataLayerEntry.DateMin(getDateMin(model)),
        DataLayerEntry.DateMax(getDateMax(model)),
    )

/**
 * Get the ad type from the ad.
 */
@VisibleForTesting
internal fun getAdType(ad: Ad): AdType? =
    when (ad.adType) {
        // OFFER and LET both count as offers, while APPLICATION and RENT both count as demands.
        OldAdType.OFFER, OldAdType.LET -> AdType.Offer
        OldAdType.APPLICATION, OldAdType.RENT -> AdType.Demand
        null -> null
    }

/**
 * Get the options from the ad.
 * The options are as follow:
 * - [Options.PackBooster] if the ad is a pack booster
 * - [Options.Featured] if the ad is featured
 * - [Options.TopList] if the ad is in top list
 * - [Options.Urgent] if the ad is urgent
 */
@VisibleForTesting
internal fun getOptions(ad: Ad): List<Options> {
    // The add order below fixes the order of the joined options string, so reordering changes the
    // tracked value.
    val mutable = mutableListOf<Options>()
    if (ad.isPackBooster) {
        mutable.add(Options.PackBooster)
    }
    if (ad.isFeatured) {
        mutable.add(Options.Featured)
    }
    if (ad.isTopList) {
        mutable.add(Options.TopList)
    }
    if (ad.isUrgent) {
        mutable.add(Options.Urgent)
    }
    return mutable.toList()
}

/**
 * - "new" if new immovable sale
 * - "old" if old immovable sale
 * - "viager" if viager
 * - null if not immovable sale
 */
@VisibleForTesting
internal fun getImmoSellType(ad: Ad): ImmoSellType? =
    when (ad.parameters.immoSellType) {
        AttributeImmoSellTypes.NEW -> ImmoSellType.New
        AttributeImmoSellTypes.OLD -> ImmoSellType.Old
        AttributeImmoSellTypes.VIAGER -> ImmoSellType.Viager
        null -> null
    }

/**
 * [PosterType.Pro] if the ad is posted by a company, [PosterType.Part] otherwise.
 */
@VisibleForTesting
internal fun getPosterType(ad: Ad): PosterType =
    if (ad.isCompanyAd) PosterType.Pro else PosterType.Part

/**
 * Returns the best available label for the ad's location.
 *
 * The label is resolved by hierarchy (most specific to least specific):
 * 1. City name — most precise, used by default
 * 2. Department label — used when no city name is available
 * 3. Region label — used when neither city nor department label is available
 *
 * Returns null if no location label is available.
 */
internal fun getLocationLabel(ad: Ad): String? {
    val city = ad.location.city
    // Blank names are skipped as well as null ones, so "  " falls through to the department.
    if (city != null && !city.city.isNullOrBlank()) return city.city

    val department = ad.location.department
    if (department != null && !department.label.isNullOrBlank()) return department.label

    val region = ad.location.region
    if (region != null && !region.label.isNullOrBlank()) return region.label

    return null
}

/**
 * Returns the [LocationType] corresponding to the granularity available in the ad's location.
 *
 * - [LocationType.City] if a city is present
 * - [LocationType.Department] if no city but a department is present
 * - [LocationType.Region] if neither city nor department is present
 *
 * Returns null if no location data is available at all.
 */
internal fun getLocationType(ad: Ad): LocationType? =
    when {
        // Unlike getLocationLabel, this only checks for presence, so a city with a blank name
        // still reports City while the label may come from the department.
        ad.location.city != null -> LocationType.City
        ad.location.department != null -> LocationType.Department
        ad.location.region != null -> LocationType.Region
        else -> null
    }

/**
 * The minimum is reported as the string form of the range bound, or null if unset.
 */
internal fun getDateMin(model: SearchRequestModel?) = model?.date()?.min?.toString()

internal fun getDateMax(model: SearchRequestModel?) = model?.date()?.max?.toString()

/**
 * Looks up the range filter stored under the "date" key; returns null when no date filter was set.
 */
internal fun SearchRequestModel.date(): RangeItem? = this.rangeFilters["date"]

/**
 * Builds the datalayer entries for the detail screen.
 */
fun buildDatalayer(
    project: Project,
    action: Action,
    actionValue: ActionValue,
    ad: Ad
): Map<String, Any?> =
    (
        getRequiredDatalayer(project, action, actionValue)
            + getOptionalDatalayer(ad)
        )
        .associate { datalayer ->
            datalayer.entry
        }

/**
 * Builds the datalayer entries for the map screen.
 */
fun buildMapDatalayer(
    project: Project,
    action: Action,
    actionValue: ActionValue,
    ad: Ad,
    model: SearchRequestModel?
): Map<String, Any?> =
    (
        getRequiredDatalayer(project, action, actionValue) +
            getOptionalMapDatalayer(ad) +
            getExtraSearchPayload(model)
        )
        .associate { datalayer ->
            datalayer.entry
        }
