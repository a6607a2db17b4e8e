/*
 * Builds the SenderData sent with a reply to an ad, from the user plus an attachment or a summary
 * of their search, depending on the offer kind. The search summary reads a SearchRequestModel's
 * range and enum filter maps by key. It resolves region labels through ReferenceRepository and
 * turns raw values into labels with FeatureValue lists. Absent filters give null fields, and empty
 * collections become null.
 */
package fr.ixvator.feature.contact.mapper

import androidx.annotation.VisibleForTesting

import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.feature.contact.entity.ZalroRenAttachment
import fr.ixvator.feature.contact.entity.ZalroRenUser
import fr.ixvator.repositories.zalroren.entity.SenderData
import fr.ixvator.repositories.zalroren.entity.SmartLeads
import fr.ixvator.repositories.zalroren.entity.SmartLeadsAuto
import fr.ixvator.repositories.zalroren.entity.SmartLeadsRealEstate
import fr.ixvator.repositories.forms.entities.conf.FeatureValue
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel

/**
 * Carries only id, name, message and email, with no attachment or smart leads.
 */
fun toSenderData(user: ZalroRenUser, userMessage: String?): SenderData =
        SenderData(
                user.id,
                user.name,
                userMessage,
                user.email
        )

/**
 * The attachment id and saveAsDefault flag are both null when no attachment is given.
 */
fun toJobOfferSenderData(user: ZalroRenUser, userMessage: String?, userAttachment: ZalroRenAttachment?): SenderData =
        SenderData(
                user.id,
                user.name,
                userMessage,
                user.email,
                userAttachment?.id,
                userAttachment?.saveAsDefault
        )

/**
 * Smart leads are set only when a search request exists; otherwise the field stays null.
 */
fun toAutoOfferSenderData(user: ZalroRenUser, userMessage: String?, userSearchRequest: SearchRequestModel?,
                          referenceRepository: ReferenceRepository,
                          fuelFeatures: List<FeatureValue>?,
                          gearboxFeatures: List<FeatureValue>?): SenderData =
        SenderData(
                user.id,
                user.name,
                userMessage,
                user.email,
                smartLeads = userSearchRequest?.toSmartLeadsAuto(referenceRepository, fuelFeatures, gearboxFeatures)
        )

@VisibleForTesting
fun SearchRequestModel.toSmartLeadsAuto(referenceRepository: ReferenceRepository,
                                        fuelFeatures: List<FeatureValue>?,
                                        gearboxFeatures: List<FeatureValue>?): SmartLeads {

    val keywords = keywords
    // A missing "price" key gives null; a value that is not a RangeItem makes the cast throw.
    val price = (rangeFilters["price"] as RangeItem?)?.toSmartLeadsRange()
    val category = category?.label
    // When there are no locations, the list is sent as null instead of empty.
    val locations = locations.map { it.toSmartLeadsLocation(referenceRepository) }
            .let { if (it.isEmpty()) null else it }

    // Brand and model keep only their first selected value as it is. Fuel and gearbox keep their
    // first value swapped for its feature label, or null when no feature matches.
    return SmartLeads(
            keywords,
            price,
            category,
            locations,
            auto = SmartLeadsAuto(
                    (rangeFilters["regdate"] as RangeItem?)?.toSmartLeadsRange(),
                    (rangeFilters["mileage"] as RangeItem?)?.toSmartLeadsRange(),
                    (enumFilters["brand"] as Array<String>?)?.firstOrNull(),
                    (enumFilters["model"] as Array<String>?)?.firstOrNull(),
                    (enumFilters["fuel"] as Array<String>?)?.firstOrNull()
                            ?.let { toLabel(fuelFeatures, it) },
                    (enumFilters["gearbox"] as Array<String>?)?.firstOrNull()
                            ?.let { toLabel(gearboxFeatures, it) })
    )
}

fun toRealEstateOfferSenderData(user: ZalroRenUser, userMessage: String?, userSearchRequest: SearchRequestModel?,
                                referenceRepository: ReferenceRepository,
                                realEstateTypeFeatures: List<FeatureValue>?): SenderData =
        SenderData(
                user.id,
                user.name,
                userMessage,
                user.email,
                smartLeads = userSearchRequest?.toSmartLeadsRealEstate(referenceRepository, realEstateTypeFeatures)
        )

/**
 * Every selected real_estate_type value is mapped, not just the first. For furnished, only the
 * first value is parsed as an integer, so "1" gives 1 and a non-numeric string gives null.
 */
@VisibleForTesting
fun SearchRequestModel.toSmartLeadsRealEstate(referenceRepository: ReferenceRepository,
                                              realEstateTypeFeatures: List<FeatureValue>?): SmartLeads {

    val keywords = keywords
    val price = (rangeFilters["price"] as RangeItem?)?.toSmartLeadsRange()
    val category = category?.label

    val locations = locations.map { it.toSmartLeadsLocation(referenceRepository) }
            .let { if (it.isEmpty()) null else it }

    return SmartLeads(
            keywords,
            price,
            category,
            locations,
            realEstate = SmartLeadsRealEstate(
                    (rangeFilters["square"] as RangeItem?)?.toSmartLeadsRange(),
                    (rangeFilters["rooms"] as RangeItem?)?.toSmartLeadsRange(),
                    (enumFilters["real_estate_type"] as Array<String>?)
                            ?.let { toRealEstateTypeLabel(realEstateTypeFeatures, it) },
                    (enumFilters["furnished"] as Array<String>?)?.firstOrNull()?.toIntOrNull())
    )
}

/**
 * The region label is null when regionId matches no region; city, zip code and department id are
 * copied unchanged.
 */
@VisibleForTesting
fun LocationViewModel.toSmartLeadsLocation(referenceRepository: ReferenceRepository): SmartLeads.Location {
    return SmartLeads.Location(
            city,
            zipCode,
            referenceRepository.getRegionById(regionId)?.label,
            departmentId
    )
}

/**
 * Values with no matching feature are dropped. For example, a feature with value "a" and label "A"
 * and values ["a", "z"] give ["A"]. When nothing matches, the result is null.
 */
@VisibleForTesting
fun toRealEstateTypeLabel(realEstateTypeFeatures: List<FeatureValue>?, values: Array<String>): Array<String>? {
    return values.mapNotNull { toLabel(realEstateTypeFeatures, it) }
            .toTypedArray()
            .let { if (it.isEmpty()) null else it }
}

@VisibleForTesting
fun RangeItem.toSmartLeadsRange() = SmartLeads.Range(min, max)

/**
 * Returns the label of the first feature whose value equals the given one. It is null when
 * features is null or when none match.
 */
@VisibleForTesting
fun toLabel(features: List<FeatureValue>?, value: String): String? {
    return features?.find { it.value == value }?.label
}
