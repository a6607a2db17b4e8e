/*
 * Groups category ids into a closed set of ad-view verticals, each a singleton object holding a
 * fixed list of CategoryId values. Membership is tested with the in operator, either by CategoryId
 * equality or by its string form. AdViewVerticalsUseCase uses the string form to pick a vertical.
 */
package fr.ixvator.features.adview.verticals

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.categories.CategoryId

/**
 * Exposed internally so tests can inspect each vertical's list; order within the list has no
 * effect on membership.
 */
sealed class AdViewVerticals(@VisibleForTesting internal val categories: List<CategoryId>) {

    /**
     * Matches by equality against the stored ids, as in `id in Vehicle` for a CategoryId value.
     */
    operator fun contains(categoryId: CategoryId): Boolean {
        return categories.contains(categoryId)
    }

    /**
     * Converts every stored id with toString on each call, then scans linearly. A match needs the
     * caller's string to equal that conversion exactly; for Vehicle this builds six strings per
     * call.
     */
    operator fun contains(categoryId: String): Boolean {
        return categories.map { it.toString() }
            .contains(categoryId)
    }

    /**
     * Mixes subcategories from several top-level groups, including equipment entries under
     * Vehicules and some under MaterielProfessionnel. Their parent ids sit in Vehicle and Autre
     * instead.
     */
    object Bdc : AdViewVerticals(
        listOf(
            CategoryId.Loisirs.DvdFilms,
            CategoryId.Loisirs.CdMusique,
            CategoryId.Loisirs.Livres,
            CategoryId.Loisirs.Velos,
            CategoryId.Loisirs.SportsHobbies,
            CategoryId.Loisirs.InstrumentsMusique,
            CategoryId.Loisirs.Collection,
            CategoryId.Loisirs.JeuxJouets,
            CategoryId.Loisirs.VinsGastronomie,
            CategoryId.Mode.Vetements,
            CategoryId.Mode.Chaussures,
            CategoryId.Mode.AccessoiresBagagerie,
            CategoryId.Mode.MontresBijoux,
            CategoryId.Mode.EquipementBebe,
            CategoryId.Mode.VetementsBebe,
            CategoryId.Multimedia.Informatique,
            CategoryId.Multimedia.ConsolesJeuxVideo,
            CategoryId.Multimedia.ImageSon,
            CategoryId.Multimedia.Telephonie,
            CategoryId.Maison.Ameublement,
            CategoryId.Maison.Electromenager,
            CategoryId.Maison.ArtsTable,
            CategoryId.Maison.Decoration,
            CategoryId.Maison.LingeMaison,
            CategoryId.Maison.Bricolage,
            CategoryId.Maison.Jardinage,
            CategoryId.Vehicules.EquipementAuto,
            CategoryId.Vehicules.EquipementMoto,
            CategoryId.Vehicules.EquipementCaravaning,
            CategoryId.Vehicules.EquipementNautisme,
            CategoryId.MaterielProfessionnel.OutillageMateriauxSecondOeuvre,
            CategoryId.MaterielProfessionnel.RestaurationHotellerie,
            CategoryId.MaterielProfessionnel.FournituresBureau,
            CategoryId.MaterielProfessionnel.MaterielMedical,
            CategoryId.Divers.Autres
        )
    )

    /**
     * Holds the top-level Vehicules id plus vehicle subcategories, but none of the equipment ones
     * listed in Bdc.
     */
    object Vehicle : AdViewVerticals(
        listOf(
            CategoryId.Vehicules,
            CategoryId.Vehicules.Voitures,
            CategoryId.Vehicules.Motos,
            CategoryId.Vehicules.Caravaning,
            CategoryId.Vehicules.Utilitaires,
            CategoryId.Vehicules.Nautisme
        )
    )

    object RealEstate : AdViewVerticals(
        listOf(
            CategoryId.Immobilier,
            CategoryId.Immobilier.VentesImmobilieres,
            CategoryId.Immobilier.Locations,
            CategoryId.Immobilier.Colocations,
            CategoryId.Immobilier.BureauxCommerces
        )
    )

    object Jobs : AdViewVerticals(
        listOf(
            CategoryId.Emploi,
            CategoryId.Emploi.OffresEmploi,
            CategoryId.Emploi.FormationProfessionnelles
        )
    )

    /**
     * Excludes CategoryId.Vacances.Hotels, which has its own vertical below.
     */
    object Vacances : AdViewVerticals(
        listOf(
            CategoryId.Vacances,
            CategoryId.Vacances.LocationsGites,
            CategoryId.Vacances.ChambresHotes,
            CategoryId.Vacances.Campings,
            CategoryId.Vacances.HebergementsInsolites
        )
    )

    /**
     * A single-entry vertical; the use case matches it by direct string equality rather than
     * through contains.
     */
    object Hotels : AdViewVerticals(
        listOf(
            CategoryId.Vacances.Hotels
        )
    )

    object Services : AdViewVerticals(
        listOf(
            CategoryId.Services,
            CategoryId.Services.PrestationsServices,
            CategoryId.Services.Billetterie,
            CategoryId.Services.Evenements,
            CategoryId.Services.CoursParticuliers,
            CategoryId.Services.Covoiturage
        )
    )

    /**
     * The use case never tests membership here. It returns Autre for any id the other verticals
     * miss, so this list affects only explicit contains checks.
     */
    object Autre : AdViewVerticals(
        listOf(
            CategoryId.MaterielProfessionnel,
            CategoryId.MaterielProfessionnel.MaterielAgricole,
            CategoryId.MaterielProfessionnel.TransportManutention,
            CategoryId.MaterielProfessionnel.BtpChantierGrosOeuvre,
            CategoryId.MaterielProfessionnel.EquipementsIndustriels,
            CategoryId.MaterielProfessionnel.CommercesMarches,
            CategoryId.Animaux,
            CategoryId.Animaux.Animaux
        )
    )
}
