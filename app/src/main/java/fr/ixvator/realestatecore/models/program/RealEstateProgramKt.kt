@file:JvmName("RealEstateProgramKt")

package fr.ixvator.realestatecore.models.program

import fr.ixvator.realestatecore.models.matchAdParameters

// Id of the first lot group matching the ad parameters, or -1 when none matches.
fun RealEstateProgram.findDefaultExpandedGroup(adRoomCount: Int, realEstateType: Int): Int =
    lotGroups.firstOrNull { it.matchAdParameters(adRoomCount, realEstateType) }?.id ?: -1

/**
 * A date counts as filled only when both the trimester and the year are present; either alone
 * gives false.
 */
fun RealEstateProgram.isAvailabilityDateFilled() = availabilityTrim != null && availabilityYear != null
