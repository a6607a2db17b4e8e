/*
 * Enumerates six listing categories, with Default first; entries carry no values.
 */
package fr.ixvator.listingmodel

enum class ListingVertical {
    Default,
    Vacances,
    Immobilier,
    Emploi,
    Vehicle,
    BDC,
}
