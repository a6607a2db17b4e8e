/*
 * Search effect that carries only the listing type to show.
 */
package app.search2

import fr.ixvator.listingmodel.ListingType

class ShowListing(
    val listingType: ListingType
) : SearchEffect()
