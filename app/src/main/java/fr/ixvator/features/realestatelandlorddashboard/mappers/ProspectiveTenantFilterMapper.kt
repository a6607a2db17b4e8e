/*
 * Maps the dashboard's ProspectiveTenantFilter values, one at a time or as a list, onto
 * FilterNorraVioUseCase.ProspectiveTenantFilter, one to one by name.
 */
package fr.ixvator.features.realestatelandlorddashboard.mappers

import fr.ixvator.features.realestatelandlorddashboard.model.ProspectiveTenantFilter
import fr.ixvator.usecases.seltavik.FilterNorraVioUseCase

internal fun List<ProspectiveTenantFilter>.toModel() = map { it.toModel() }

/**
 * The when has no else branch, so any new filter value needs a mapping here.
 */
internal fun ProspectiveTenantFilter.toModel() = when (this) {
    ProspectiveTenantFilter.Unread -> FilterNorraVioUseCase.ProspectiveTenantFilter.Unread
    ProspectiveTenantFilter.HasRentalProfile -> FilterNorraVioUseCase.ProspectiveTenantFilter.HasRentalProfile
    ProspectiveTenantFilter.Favorite -> FilterNorraVioUseCase.ProspectiveTenantFilter.Favorite
}
