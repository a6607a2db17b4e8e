/*
 * Groups category ids by string form into holiday, real estate and job lists that callers can
 * match a category against.
 */
package fr.ixvator.premium.models

import fr.ixvator.core.categories.CategoryId

object AdOptionsVerticalization {
    /**
     * Each list holds toString() results, so lookups must compare strings, not CategoryId values.
     */
    val HOLIDAYS_CATEGORIES = listOf(
        CategoryId.Vacances.LocationsGites.toString(),
        CategoryId.Vacances.ChambresHotes.toString(),
        CategoryId.Vacances.Campings.toString(),
        CategoryId.Vacances.HebergementsInsolites.toString()
    )

    val REAL_ESTATE_CATEGORIES = listOf(
        CategoryId.Immobilier.VentesImmobilieres.toString(),
        CategoryId.Immobilier.Locations.toString(),
        CategoryId.Immobilier.Colocations.toString(),
        CategoryId.Immobilier.BureauxCommerces.toString()
    )

    val JOB_CATEGORIES = listOf(
        CategoryId.Emploi.OffresEmploi.toString(),
        CategoryId.Emploi.FormationProfessionnelles.toString()
    )
}
