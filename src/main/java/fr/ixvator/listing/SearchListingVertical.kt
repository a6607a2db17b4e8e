/*
 * Sorts a search category into a listing vertical and decides which listing layouts that vertical
 * offers. Two remote flags steer the result: one decides whether real-estate categories get their
 * own vertical, and the other whether vehicle listings drop the mosaic layout.
 * getListingTypesForCategory first resolves the vertical through fromCategoryId and then maps that
 * vertical to its allowed ListingType values.
 */
package fr.ixvator.listing

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.listingmodel.ListingType

/**
 * BDC gathers the leisure, fashion, multimedia and home subcategories listed in fromCategoryId.
 */
enum class SearchListingVertical {
    Default,
    Vacances,
    Immobilier,
    Emploi,
    Vehicle,
    BDC;

    companion object {
        /**
         * Converts the id to its string form and delegates, so both overloads share one mapping.
         */
        fun fromCategoryId(
            remoteConfigRepository: RemoteConfigRepository,
            categoryId: CategoryId
        ): SearchListingVertical {
            return fromCategoryId(
                remoteConfigRepository = remoteConfigRepository,
                categoryId = categoryId.toString()
            )
        }

        fun fromCategoryId(
            remoteConfigRepository: RemoteConfigRepository,
            categoryId: String?
        ): SearchListingVertical {
            // Branches are tried top to bottom, and the first set containing categoryId wins. The
            // vehicle and general-goods lists compare against each listed id's toString(), so the
            // input must use that same string form to reach Vehicle or BDC. An id matched by no
            // set yields Default.
            return when (categoryId) {
                in CategoryId.Immobilier -> {
                    // With IMMO_PART_NEW_LISTING off, real-estate categories fall back to Default
                    // and behave like any unlisted category.
                    if (remoteConfigRepository.getBooleanValue(RemoteConfig.IMMO_PART_NEW_LISTING)) {
                        Immobilier
                    } else {
                        Default
                    }
                }
                in CategoryId.Vacances -> Vacances
                in CategoryId.Emploi -> Emploi
                in listOf(
                    CategoryId.Vehicules.Voitures.toString(),
                    CategoryId.Vehicules.Motos.toString(),
                    CategoryId.Vehicules.Caravaning.toString(),
                    CategoryId.Vehicules.Utilitaires.toString(),
                    CategoryId.Vehicules.Nautisme.toString()
                ) -> Vehicle
                in listOf(
                    CategoryId.Loisirs.DvdFilms.toString(),
                    CategoryId.Loisirs.CdMusique.toString(),
                    CategoryId.Loisirs.Livres.toString(),
                    CategoryId.Loisirs.Velos.toString(),
                    CategoryId.Loisirs.SportsHobbies.toString(),
                    CategoryId.Loisirs.InstrumentsMusique.toString(),
                    CategoryId.Loisirs.Collection.toString(),
                    CategoryId.Loisirs.JeuxJouets.toString(),
                    CategoryId.Loisirs.VinsGastronomie.toString(),
                    CategoryId.Mode.Vetements.toString(),
                    CategoryId.Mode.Chaussures.toString(),
                    CategoryId.Mode.AccessoiresBagagerie.toString(),
                    CategoryId.Mode.MontresBijoux.toString(),
                    CategoryId.Mode.EquipementBebe.toString(),
                    CategoryId.Mode.VetementsBebe.toString(),
                    CategoryId.Multimedia.Informatique.toString(),
                    CategoryId.Multimedia.ConsolesJeuxVideo.toString(),
                    CategoryId.Multimedia.ImageSon.toString(),
                    CategoryId.Multimedia.Telephonie.toString(),
                    CategoryId.Maison.Ameublement.toString(),
                    CategoryId.Maison.Electromenager.toString(),
                    CategoryId.Maison.ArtsTable.toString(),
                    CategoryId.Maison.Decoration.toString(),
                    CategoryId.Maison.LingeMaison.toString(),
                    CategoryId.Maison.Bricolage.toString(),
                    CategoryId.Maison.Jardinage.toString()
                ) -> BDC
                else -> Default
            }
        }

        /**
         * Returns the listing layouts allowed for the category's vertical; Vacances and Emploi
         * always get LIST alone.
         */
        fun getListingTypesForCategory(
            remoteConfigRepository: RemoteConfigRepository,
            categoryId: String?
        ): List<ListingType> {
            return when (fromCategoryId(remoteConfigRepository, categoryId)) {
                Default -> listOf(ListingType.LIST, ListingType.MOSAIC)
                Vacances -> listOf(ListingType.LIST)
                Immobilier -> if (remoteConfigRepository.getBooleanValue(RemoteConfig.IMMO_PART_NEW_LISTING)) {
                    listOf(ListingType.LIST)
                } else {
                    listOf(ListingType.LIST, ListingType.MOSAIC)
                }
                Emploi -> listOf(ListingType.LIST)
                // For example, a Motos id resolves to Vehicle; with SEARCH_VERTICAL_VEHICLE on it
                // gets LIST only, and with the flag off it gets LIST and MOSAIC, like Default.
                Vehicle -> if (remoteConfigRepository.getBooleanValue(RemoteConfig.SEARCH_VERTICAL_VEHICLE)) {
                    listOf(ListingType.LIST)
                } else {
                    listOf(ListingType.LIST, ListingType.MOSAIC)
                }
                BDC -> listOf(ListingType.LIST, ListingType.MOSAIC)
            }
        }
    }
}
