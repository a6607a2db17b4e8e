/*
 * Helpers that remove a collection's elements from an ElementSet, sum a set's hash codes, build
 * the ordered warranty benefit rows for a warranty type and two option flags, and map a
 * SpotlightEntity to a Spotlight. buildWarrantyDetails calls createCoverageItem for its sixth row.
 * The functions share no state and need no call order.
 */
package app.ui.compose15

import app.collections.ArrayUtils
import app.promotion.PromotionType
import app.promotion.Spotlight
import app.warranty.WarrantyBenefit
import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.repositories.discoveryp2pvehicle.entity.SpotlightEntity
import fr.ixvator.repositories.discoveryp2pvehicle.entity.StepEntity
import kotlinx.collections.immutable.ImmutableList
import util.checks.Preconditions

/**
 * Returns true if at least one element was removed; a null argument throws at the !! below.
 */
fun ElementSet.removeAllOf(collection: Collection<@kotlin.jvm.JvmSuppressWildcards Any?>?): Boolean {
    var modified = false
    var collection = collection!!

    // Replaces a CollectionWrapper with what unwrap() returns, so the Set and size test below
    // applies to that result.
    if (collection is CollectionWrapper) {
        collection = collection.unwrap()
    }
    // A larger set is cheaper to probe than to walk, so iterate over this set instead
    if (collection is Set<*> && collection.size > size) {
        // With 3 elements here and a 10-element argument set, this loop makes 3 contains probes
        // instead of 10 remove calls. Removing through it.remove() keeps the iteration valid while
        // this set shrinks.
        val it: MutableIterator<Any?> = this.iterator()
        while (it.hasNext()) {
            if (collection.contains(it.next())) {
                it.remove()
                modified = true
            }
        }

        return modified
    }

    // Uses `or`, not `||`, so remove still runs for every element after modified becomes true; a
    // duplicate in the argument just returns false the second time.
    for (obj: Any? in collection) {
        modified = modified or remove(obj)
    }
    return modified
}
/**
 * Null elements add 0 and the Int sum wraps on overflow, which matches the java.util.Set hashCode
 * contract; for example, {null, "a"} gives "a".hashCode().
 */
fun Set<Any?>.sumHashCodes(): Int {
    var hash = 0
    for (element: Any? in this) {
        hash += if ((element == null)) 0 else element.hashCode()
    }
    return hash
}
public fun buildWarrantyDetails(
    isOptionOne: Boolean,
    isOptionTwo: Boolean,
    warrantyType: WarrantyType
): ImmutableList<WarrantyBenefit> {
    // True only for MAXIMUM_V2, OPTIMUM_V2 and ESSENTIAL, so OPTIMUM and MAXIMUM get the essential
    // message variants for car information and service delivery.
    val coverageList: Boolean =
        ListFactory.of<WarrantyType?>(WarrantyType.MAXIMUM_V2, WarrantyType.OPTIMUM_V2, WarrantyType.ESSENTIAL)
            .contains(warrantyType)

    val complimentaryAssistance: WarrantyBenefit =
        WarrantyBenefit(true, R.string.vwarranty_popin_section_peace_title, R.string.vwarranty_popin_section_peace_message)

    // Null for any warranty type other than the five listed.
    val coverageTiered: WarrantyBenefit? = when (warrantyType) {
        WarrantyType.OPTIMUM,
        WarrantyType.OPTIMUM_V2 -> WarrantyBenefit(true, R.string.vwarranty_popin_section_coverage_optimum_title, R.string.vwarranty_popin_section_coverage_optimum_message)

        WarrantyType.MAXIMUM,
        WarrantyType.MAXIMUM_V2 -> WarrantyBenefit(true, R.string.vwarranty_popin_section_coverage_maximum_title, R.string.vwarranty_popin_section_coverage_maximum_message)

        WarrantyType.ESSENTIAL -> WarrantyBenefit(true, R.string.vwarranty_popin_section_coverage_essential_title, R.string.vwarranty_popin_section_coverage_essential_message)
        else -> null
    }

    val accessToCarInfo: WarrantyBenefit =
        WarrantyBenefit(true, R.string.vwarranty_popin_section_car_information_title, if (coverageList) R.string.vwarranty_popin_section_car_information_message_optimum_maximum else R.string.vwarranty_popin_section_car_information_message_essential)

    // The first argument is false when isOptionTwo is set, and the same holds for serviceDelivery.
    val onDemandService: WarrantyBenefit =
        WarrantyBenefit(!isOptionTwo, R.string.vwarranty_popin_section_on_demand_title, R.string.vwarranty_popin_section_on_demand_message)

    val serviceDelivery: WarrantyBenefit =
        WarrantyBenefit(!isOptionTwo, R.string.vwarranty_popin_section_service_delivery_title, if (coverageList) R.string.vwarranty_popin_section_service_delivery_message_optimum_maximum else R.string.vwarranty_popin_section_service_delivery_message_essential)

    // Fixed order of seven entries, with coverageTiered possibly null.
    val listData: List<WarrantyBenefit> = ArrayUtils.toList(
        complimentaryAssistance,
        coverageTiered,
        accessToCarInfo,
        onDemandService,
        serviceDelivery,
        createCoverageItem(isOptionOne, isOptionTwo),
        WarrantyBenefit(true, R.string.vwarranty_popin_section_help_title, R.string.vwarranty_popin_section_help_message)
    )
    return Preconditions.asCollection(listData)
}
fun createCoverageItem(isOptionOne: Boolean, isOptionTwo: Boolean): WarrantyBenefit {
    val coverageId = when {

        // The both-true case must be tested first, because isOptionTwo alone would otherwise match
        // (true, true) and pick the assistance title.
        isOptionOne && isOptionTwo -> R.string.vwarranty_popin_section_coverage_springboard_carglass_title
        isOptionTwo -> R.string.vwarranty_popin_section_coverage_assistance_title
        isOptionOne -> R.string.vwarranty_popin_section_coverage_springboard_title
        else -> R.string.vwarranty_popin_section_coverage_title
    }
    return WarrantyBenefit(true, R.string.vwarranty_popin_section_coverage_header_title, coverageId)
}
public fun toSpotlightItem(spotlightEntity: SpotlightEntity): Spotlight {
    // requireNotNull throws IllegalArgumentException when listId, title or price is null.
    val listId: String = requireNotNull(spotlightEntity.listId)

    val title: String = requireNotNull(spotlightEntity.title)

    val thumbUrl: String? = spotlightEntity.thumbUrl

    // An empty thumbnail string is stored as null, the same as a missing one.
    val thumbUrlOrNull: String? = if (thumbUrl != null && thumbUrl.length != 0) thumbUrl else null

    val price: Price = requireNotNull(spotlightEntity.price)

    val stepEntity: StepEntity? = spotlightEntity.step
    // A null step or any step not listed here maps to PromotionType.UNKNOWN.
    val type: PromotionType = when (stepEntity) {
        StepEntity.AWARENESS -> PromotionType.AWARENESS
        StepEntity.INVITATION -> PromotionType.INVITATION
        StepEntity.BUYER_WARRANTY_LANDING_MAXIMUM -> PromotionType.BUYER_WARRANTY_LANDING_MAXIMUM
        StepEntity.BUYER_WARRANTY_LANDING_OPTIMUM -> PromotionType.BUYER_WARRANTY_LANDING_OPTIMUM
        StepEntity.SELLER_PAYOUT -> PromotionType.SELLER_PAYOUT
        else -> PromotionType.UNKNOWN
    }
    return Spotlight(listId, title, thumbUrlOrNull, price, type, spotlightEntity.agreementId)
}
