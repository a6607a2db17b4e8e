/*
 * Turns a listing block into an ad UI model, passing the held context, price-decrease use case and
 * item listener into the block's conversion.
 */
package fr.ixvator.libraries.listing.classic

import android.content.Context
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.search.Listing
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

internal class Mapper(
    private val context: Context,
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    private val onListingItemListener: OnListingItemListener
) {

    /**
     * Any block that is not an Ad makes the cast throw ClassCastException.
     */
    fun getAdUiModel(block: Listing.Block): AdUiModel =
        (block as Listing.Block.Ad).toAdUiModel(context, adDecreasedPriceUseCase, onListingItemListener)
}
