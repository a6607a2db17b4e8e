/*
 * Converts a real estate program response from the repository layer into the use-case
 * RealEstateProgram model, and throws IllegalArgumentException through requireNotNull when a field
 * the model needs is absent. The one static function reads the response from the top down: the
 * program and promoter ids, then each lot group with its lots, then the optional availability,
 * law, label, brochure and rentability data, and finally it builds the result. A group whose lot
 * list is null or empty gets one lot built from the group itself, so every mapped group holds at
 * least one lot. No state is kept between calls.
 */
package app.enums

import fr.ixvator.repositories.realestate.entities.program.RealEstateProgramResponse
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import fr.ixvator.usecases.realestate.models.program.RentabilityCriteria

abstract class RealEstateProgramMapper {

    companion object {
        @JvmStatic
        fun toRealEstateProgram(response: RealEstateProgramResponse): RealEstateProgram {
            // The program id and the account id are both required, and each is converted with
            // toInt() after the null check passes.
            val id = requireNotNull(response.id) { "Missing required id" }.toInt()
            val idPromoter = requireNotNull(response.account?.id) { "Missing required idPromoter" }.toInt()

            // The name stays nullable even though the account id is required, so an account with
            // an id but no name still maps.
            val promoterName = response.account?.name // Could be null

            // A null lotGroups list fails the whole mapping through the throw at the end of this
            // block. An empty list maps to an empty group list.
            val groups = response.lotGroups?.map { groupResponse ->
                val lots = groupResponse.lots?.takeIf { it.isNotEmpty() }?.map { lotResponse ->
                    RealEstateLot(
                        id = requireNotNull(lotResponse.id) { "Missing required lot id" }.toInt(),
                        idGroup = requireNotNull(lotResponse.groupId) { "Missing required lot group id" }.toInt(),
                        roomCount = lotResponse.roomCount,
                        price = lotResponse.price,
                        type = requireNotNull(lotResponse.type) { "Missing required lot type" }.toInt(),
                        surface = lotResponse.surface,
                        planUrl = lotResponse.planUrl,
                        label = lotResponse.label,
                        isGenerated = requireNotNull(lotResponse.isGenerated) { "Missing required lot isGenerated" },
                        specifications = lotResponse.specifications.orEmpty().mapNotNull { spec ->
                            val key = spec.key.orEmpty()
                            // Blank, empty or null keys and values are all turned into text that
                            // isNotBlank rejects. So the key "floor" with the value " " gives no
                            // entry, while "floor" with "2" gives the pair ("floor", "2").
                            val value = spec.value.orEmpty()
                            if (key.isNotBlank() && value.isNotBlank()) Pair(key, value) else null
                        }.toList(),
                        false
                    )
                } ?: listOf(
                    // Groups without lots get a single generated lot built from the group's own data
                    RealEstateLot(
                        id = requireNotNull(groupResponse.id) { "Missing required lot id" }.toInt(),
                        idGroup = requireNotNull(groupResponse.id) { "Missing required lot id" }.toInt(),
                        roomCount = requireNotNull(groupResponse.roomCount) { "Missing required roomCount" },
                        price = requireNotNull(groupResponse.minPrice) { "Missing required minPrice" },
                        type = requireNotNull(groupResponse.type) { "Missing required type" }.toInt(),
                        surface = requireNotNull(groupResponse.minSurface) { "Missing required minSurface" },
                        planUrl = null,
                        label = null,
                        isGenerated = true,
                        specifications = mutableListOf(),
                        false
                    )
                )

                // Here roomCount, minPrice and minSurface may be null. The fallback lot above
                // requires them, though, so a group with no lots that lacks any of them has
                // already thrown before this point.
                RealEstateLotGroup(
                    id = requireNotNull(groupResponse.id) { "Missing required group id" }.toInt(),
                    type = requireNotNull(groupResponse.type) { "Missing required group type" }.toInt(),
                    roomCount = groupResponse.roomCount,
                    minPrice = groupResponse.minPrice,
                    minSurface = groupResponse.minSurface,
                    hasPlans = requireNotNull(groupResponse.hasPlans) { "Missing required group hasPlans" },
                    label = requireNotNull(groupResponse.label) { "Missing required group label" },
                    lots = lots,
                    false
                )
            } ?: throw IllegalArgumentException("Missing required lotGroups")

            val availabilityTrim = response.availabilityTrim // Could be null
            val availabilityYear = response.availabilityYear // Could be null
            // toList() gives the program a List whatever collection type the response holds, and a
            // missing laws value stays null.
            val laws = response.laws?.toList() // Could be null
            val labels = response.labels // Could be null
            val brochure = response.medias?.brochure?.url // Could be null

            // The rentability block is optional as a whole, and so are its rent and sell parts.
            // Once a rent or sell part is present, every one of its fields is required: a sell
            // part missing only position throws, even when the rent part is complete.
            // rentalPricePerSquareMeter and position are converted to Float.
            val rentabilityCriteria = response.rentabilityCriteria?.let { criteriaResponse ->
                RentabilityCriteria(
                    rent = criteriaResponse.rent?.let { rentResponse ->
                        RentabilityCriteria.Rent(
                            estimatedRent = requireNotNull(rentResponse.estimatedRent) { "Required value was null." },
                            rentalPricePerSquareMeter = requireNotNull(rentResponse.rentalPricePerSquareMeter) { "Required value was null." }.toFloat(),
                            surface = requireNotNull(rentResponse.surface) { "Required value was null." }
                        )
                    },
                    sell = criteriaResponse.sell?.let { sellResponse ->
                        RentabilityCriteria.Sell(
                            minAvgPriceBySquare = requireNotNull(sellResponse.minAvgPriceBySquare) { "Required value was null." },
                            maxAvgPriceBySquare = requireNotNull(sellResponse.maxAvgPriceBySquare) { "Required value was null." },
                            priceBySquare = requireNotNull(sellResponse.priceBySquare) { "Required value was null." },
                            position = requireNotNull(sellResponse.position) { "Required value was null." }.toFloat()
                        )
                    }
                )
            }

            // Everything optional passes through as it was read. Only the ids, the groups and the
            // required fields checked above are guaranteed non-null here.
            return RealEstateProgram(
                id = id,
                idPromoter = idPromoter,
                promoterName = promoterName,
                lotGroups = groups,
                availabilityTrim = availabilityTrim,
                availabilityYear = availabilityYear,
                laws = laws,
                labels = labels,
                brochure = brochure,
                rentabilityCriteria = rentabilityCriteria
            )
        }
    }
}
