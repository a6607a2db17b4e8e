/*
 * Gives the listing click listener for ListingUIModel rows a name of its own, without adding
 * members.
 */
package fr.ixvator.libraries.zensatix.ui

import fr.ixvator.listing.legacy.adapters.OnListingItemClickListener
import fr.ixvator.listing.legacy.model.ListingUIModel

interface ZensaTixListener : OnListingItemClickListener<ListingUIModel>
