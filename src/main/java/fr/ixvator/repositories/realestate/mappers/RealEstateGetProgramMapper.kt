package fr.ixvator.repositories.realestate.mappers

import fr.ixvator.repositories.realestate.entities.RealEstateLotGroupResponse
import fr.ixvator.repositories.realestate.entities.RealEstateLotResponse
import fr.ixvator.repositories.realestate.entities.RealEstateLotSpecification
import fr.ixvator.repositories.realestate.entities.program.RealEstateProgramResponse
import fr.ixvator.repositories.realestate.entities.program.RentabilityCriteria
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import fr.ixvator.usecases.realestate.models.program.RentabilityCriteria as DomainRentabilityCriteria

/**
 * Callers must expect IllegalArgumentException whenever the response is incomplete.
 */
@Suppress("ComplexMethod", "MagicNumber")
@Throws(IllegalArgumentException::class)
internal fun RealEstateProgramResponse.toDomain(): RealEstateProgram {
    return toRealEstateProgram(this)
}

/**
 * Throws an IllegalArgumentException if there is a missing id
 */
@Suppress("ComplexMethod", "MagicNumber")
@Throws(IllegalArgumentException::class)
private fun toRealEstateProgram(response: RealEstateProgramResponse): RealEstateProgram {
    // The program id, promoter account id and lotGroups list are mandatory, while the other fields
    // may stay null. An empty lotGroups list yields a program with no groups, and duplicate laws
    // are removed, keeping the first-seen order.
    return RealEstateProgram(
        id = response.id?.toInt() ?: throw IllegalArgumentException("Missing required id"),
        promoterId = response.account?.id?.toInt() ?: throw IllegalArgumentException("Missing required idPromoter"),
        promoterName = response.account?.name,
        lotGroups = response.lotGroups?.map {
            // isNullOrEmpty covers both null and empty lot lists, so every mapped group ends up
            // with at least one lot.
            val lots = if (it.lots.isNullOrEmpty()) {
                listOf(createFakeRealEstateLot(it))
            } else {
                it.lots.map { lot -> createRealEstateLot(lot) }
            }

            // Lots are built before their group, so a missing lot field throws before any group
            // field is checked.
            createRealEstateLotGroup(it, lots = lots)
        } ?: throw IllegalArgumentException("Missing required lotGroups"),
        availabilityTrim = response.availabilityTrim,
        availabilityYear = response.availabilityYear,
        laws = response.laws?.distinct(),
        labels = response.labels,
        rentabilityCriteria = response.rentabilityCriteria?.toDomain(),
    )
}

/**
 * The rent and sell sections are independent; a missing section maps to null instead of failing
 * the program.
 */
internal fun RentabilityCriteria.toDomain(): DomainRentabilityCriteria {
    return DomainRentabilityCriteria(
        rent = this.rent?.toDomain(),
        sell = this.sell?.toDomain(),
    )
}

/**
 * Values are converted with toInt or toFloat through safe calls, so a null field stays null when
 * it reaches requireNotNull.
 */
private fun RentabilityCriteria.Rent.toDomain(): DomainRentabilityCriteria.Rent {
    return DomainRentabilityCriteria.Rent(
        estimatedRent = this.estimatedRent?.toInt().requireNotNull(),
        rentalPricePerSquareMeter = this.rentalPricePerSquareMeter?.toFloat().requireNotNull(),
        surface = this.surface?.toInt().requireNotNull(),
    )
}

private fun RentabilityCriteria.Sell.toDomain(): DomainRentabilityCriteria.Sell {
    return DomainRentabilityCriteria.Sell(
        minAvgPriceBySquare = this.minAvgPriceBySquare?.toInt().requireNotNull(),
        maxAvgPriceBySquare = this.maxAvgPriceBySquare?.toInt().requireNotNull(),
        priceBySquare = this.priceBySquare?.toInt().requireNotNull(),
        position = this.position?.toFloat().requireNotNull(),
    )
}

/**
 * id, groupId, type and isGenerated throw when absent; price, surface, room count, plan URL and
 * label pass through as they are, possibly null.
 */
@Throws(IllegalArgumentException::class)
private fun createRealEstateLot(lotResponse: RealEstateLotResponse): RealEstateLot = RealEstateLot(
    id = lotResponse.id?.toInt() ?: throw IllegalArgumentException("Missing required lot id"),
    groupId = lotResponse.groupId?.toInt() ?: throw IllegalArgumentException("Missing required lot group id"),
    roomCount = lotResponse.roomCount,
    price = lotResponse.price,
    type = lotResponse.type?.toInt() ?: throw IllegalArgumentException("Missing required lot type"),
    surface = lotResponse.surface,
    planUrl = lotResponse.planUrl,
    label = lotResponse.label,
    isGenerated = lotResponse.isGenerated
        ?: throw IllegalArgumentException("Missing required lot isGenerated"),
    specifications = convertSpecifications(
        listOfSpecification = lotResponse.specifications,
    ),
)

/**
 * Requires id, type, hasPlans and label, while roomCount, minPrice and minSurface may be null; the
 * lots are attached as given.
 */
@Throws(IllegalArgumentException::class)
private fun createRealEstateLotGroup(
    lotGroupResponse: RealEstateLotGroupResponse,
    lots: List<RealEstateLot>,
): RealEstateLotGroup =
    RealEstateLotGroup(
        id = lotGroupResponse.id?.toInt()
            ?: throw IllegalArgumentException("Missing required group id"),
        type = lotGroupResponse.type?.toInt() ?: throw IllegalArgumentException("Missing required group type"),
        roomCount = lotGroupResponse.roomCount,
        minPrice = lotGroupResponse.minPrice,
        minSurface = lotGroupResponse.minSurface,
        hasPlans = lotGroupResponse.hasPlans
            ?: throw IllegalArgumentException("Missing required group hasPlans"),
        label = lotGroupResponse.label ?: throw IllegalArgumentException("Missing required group label"),
        lots = lots,
    )

/**
 * Unlike createRealEstateLotGroup, this demands roomCount, minPrice and minSurface, so a lotless
 * group missing any of them fails the whole program.
 */
@Throws(IllegalArgumentException::class)
private fun createFakeRealEstateLot(lotGroupResponse: RealEstateLotGroupResponse): RealEstateLot {
    // The group id fills both id and groupId, plan URL and label stay null, specifications start
    // empty and isGenerated is true.
    return RealEstateLot(
        id = lotGroupResponse.id?.toInt()
            ?: throw IllegalArgumentException("Missing required lot id"),
        groupId = lotGroupResponse.id?.toInt()
            ?: throw IllegalArgumentException("Missing required lot id"),
        roomCount = lotGroupResponse.roomCount
            ?: throw IllegalArgumentException("Missing required roomCount"),
        price = lotGroupResponse.minPrice
            ?: throw IllegalArgumentException("Missing required minPrice"),
        type = lotGroupResponse.type?.toInt()
            ?: throw IllegalArgumentException("Missing required type"),
        surface = lotGroupResponse.minSurface
            ?: throw IllegalArgumentException("Missing required minSurface"),
        planUrl = null,
        label = null,
        isGenerated = true,
        specifications = mutableListOf(),
    )
}

/**
 * A null list gives an empty list. orEmpty turns missing keys and values into "", so a single
 * blank test drops them: ("Floor", "2") is kept, while ("Floor", " ") is dropped.
 */
private fun convertSpecifications(listOfSpecification: List<RealEstateLotSpecification>?): List<Pair<String, String>> =
    listOfSpecification
        ?.mapNotNull { item ->
            val key = item.key.orEmpty()
            val value = item.value.orEmpty()

            (key to value).takeUnless { key.isBlank() || value.isBlank() }
        }.orEmpty()
