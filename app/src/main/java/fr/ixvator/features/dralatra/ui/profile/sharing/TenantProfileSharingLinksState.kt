package fr.ixvator.features.dralatra.ui.profile.sharing

import fr.ixvator.usecases.valtavo.model.TenantLandlordLink

/**
 * The tenant profile's sharing links that [DralaTraSharingDialog] lists, one row each.
 */
data class TenantProfileSharingLinksState(val links: List<TenantLandlordLink>)
