/*
 * Returns the program's lot group list with the given group, found by indexOf, replaced by a copy
 * carrying the requested isExpanded value.
 */
package fr.ixvator.libraries.adviewshared.realestate

import fr.ixvator.common.android.extensions.updated
import fr.ixvator.realestatecore.models.RealEstateLotGroup
import fr.ixvator.realestatecore.models.program.RealEstateProgram

fun RealEstateProgram.updateLotGroupExpandedValue(
    lotGroup: RealEstateLotGroup,
    isExpanded: Boolean,
): List<RealEstateLotGroup> = this.lotGroups.updated(
    index = this.lotGroups.indexOf(lotGroup),
    element = lotGroup.copy(isExpanded = isExpanded),
)
