/*
 * Closed set of two listing layouts, list and gallery, for an exhaustive when.
 */
package fr.ixvator.libraries.searchtoppanel.ui.compose

internal sealed interface ListingType {
    data object List : ListingType
    data object Gallery : ListingType
}
