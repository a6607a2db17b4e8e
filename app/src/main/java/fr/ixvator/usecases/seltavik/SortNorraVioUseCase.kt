package fr.ixvator.usecases.seltavik

import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio
import javax.inject.Inject

/**
 * UseCase to sort the list of prospectives tenants based on the given criteria.
 */
class SortNorraVioUseCase @Inject constructor() {

    /**
     * Sort the list of prospective tenants based on the given criteria.
     *
     * @param tenants The prospective tenants to sort.
     * @param criteria The criteria to sort the list of prospective tenants.
     */
    operator fun invoke(
        tenants: LandlordNorraVio,
        criteria: SortingCriteria
    ): LandlordNorraVio = runCatching {
        // sortedBy and sortedByDescending return new lists and are stable, so tenants with equal
        // dates keep their input order.
        with(tenants.norraVio) {
            when (criteria) {
                // Null application dates sort first when ascending and last when descending.
                SortingCriteria.AscendingDate -> sortedBy { it.applicationDate }
                SortingCriteria.DescendingDate -> sortedByDescending { it.applicationDate }
            }
        }.let {
            // Only the tenant list is replaced; every other property of tenants is copied
            // unchanged.
            tenants.copy(
                norraVio = it
            )
        }
    }.getOrDefault(tenants)

    /**
     * Enum class to define the sorting criteria to sort the list of prospective tenants.
     */
    enum class SortingCriteria {
        AscendingDate,
        DescendingDate
    }
}
