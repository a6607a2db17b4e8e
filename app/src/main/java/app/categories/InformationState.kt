/*
 * Immutable snapshot of a store's information screen, where each nullable field is left null when
 * that section should not be shown.
 */
package app.categories

import fr.ixvator.usecases.getonlinestore.entities.Location

data class InformationState(
    val siren: String?,
    val hasWebsite: Boolean,
    val slogan: String?,
    val description: String?,
    val servicesState: ServicesState?,
    val openingHours: OpeningHours?,
    val address: String?,
    val cityDetails: String?,
    val phoneNumber: String?,
    val activityZone: ActivityZone?,
    val location: Location?,
    val imprint: String?
)
