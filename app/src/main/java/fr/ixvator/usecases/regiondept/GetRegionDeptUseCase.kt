package fr.ixvator.usecases.regiondept

import fr.ixvator.usecases.regiondept.model.Region
import io.reactivex.rxjava3.core.Single

/** The regions and their departments, as the regions-departments data gives them. */
interface GetRegionDeptUseCase {

    suspend fun getRegions(): List<Region>

    fun getRegionsRx(): Single<List<Region>>

    /** The same regions in the form of the old references (`fr.ixvator.core.references`). */
    suspend fun getLegacyCoreRegions(): List<fr.ixvator.core.references.Region>
}
