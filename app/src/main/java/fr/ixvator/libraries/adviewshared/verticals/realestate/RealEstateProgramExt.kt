/*
 * Returns the program's lot groups with one group replaced by a copy carrying the requested
 * expanded flag.
 */
package fr.ixvator.libraries.adviewshared.verticals.realestate

import fr.ixvator.common.android.extensions.updated
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram

fun RealEstateProgram.updateLotGroupExpandedValue(
    lotGroup: RealEstateLotGroup,
    isExpanded: Boolean
): List<RealEstateLotGroup> {
    // The group is found by equality, so the first equal element is replaced.
    return lotGroups.updated(
        index = lotGroups.indexOf(lotGroup),
        element = lotGroup.copy(
            isExpanded = isExpanded
        )
    )
}
