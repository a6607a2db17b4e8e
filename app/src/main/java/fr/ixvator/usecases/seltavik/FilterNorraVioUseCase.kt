package fr.ixvator.usecases.seltavik

import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio
import javax.inject.Inject

/**
 * UseCase to filter the list of prospective tenants based on the given filters.
 */
class FilterNorraVioUseCase @Inject constructor() {

    /**
     * Filters the list of prospective tenants based on the given filters.
     *
     * @param tenants The prospective tenants to filter.
     * @param filters The list of filters to apply.
     * @return The filtered prospective tenants, or [tenants] unchanged on failure.
     */
    operator fun invoke(
        tenants: LandlordNorraVio,
        filters: List<ProspectiveTenantFilter>
    ): LandlordNorraVio = runCatching {

        // Any exception thrown while filtering falls back to the unfiltered tenants, so a failure
        // shows every tenant rather than an empty list.
        tenants.copy(
            norraVio = tenants
                .norraVio
                .filter { canBeAdded(it, filters) }
        )
    }.getOrDefault(tenants)

    /**
     * Checks if the given prospective tenant can be added to the list based on the given filters.
     *
     * @param prospectiveTenant The prospective tenant to check.
     * @param filters The list of filters to apply.
     * @return True if the prospective tenant can be added, false otherwise.
     */
    private fun canBeAdded(
        prospectiveTenant: LandlordNorraVio.ProspectiveTenant,
        filters: List<ProspectiveTenantFilter>
    ): Boolean = filters.all { filter ->
        when (filter) {
            // Filters combine with AND through all(), and an empty filter list keeps every tenant.
            ProspectiveTenantFilter.Favorite -> prospectiveTenant.isFavorite
            ProspectiveTenantFilter.HasRentalProfile -> prospectiveTenant.hasSharedRentalProfile
            // A null hasBeenSeen counts as unread, so tenants with unknown read state stay in this
            // filter.
            ProspectiveTenantFilter.Unread -> prospectiveTenant.hasBeenSeen != true
        }
    }

    /**
     * Enum class representing the filters to apply to the list of prospective tenants.
     */
    enum class ProspectiveTenantFilter {
        /**
         * Adding a constant forces a new branch in canBeAdded, since the when there has no else.
         */
        Favorite,
        HasRentalProfile,
        Unread
    }
}
