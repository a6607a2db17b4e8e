/*
 * Returns the region list from GetRegionDeptUseCase.getRegions(), suspending until that call
 * completes.
 */
package fr.ixvator.usecases.renvelio

import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.regiondept.model.Region

suspend fun fetchRegions(getRegionDeptUseCase: GetRegionDeptUseCase): List<Region> =
    getRegionDeptUseCase.getRegions()
