/*
 * Keeps the use cases and click listener in one place and forwards them to toAdUiModel on each
 * call. Callers only pass an entry and its position.
 */
package fr.ixvator.features.selvirio.mapper

import fr.ixvator.features.selvirio.ui.OnSelviRioClickListener
import fr.ixvator.libraries.listing.bdc.AdUiModel
import fr.ixvator.libraries.zensatix.entities.NorroTra
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

internal class SelviRioBDCMapper(
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val onListingItemListener: OnSelviRioClickListener
) {

    /**
     * The position is forwarded so the add click reports the card's index.
     */
    fun getAdUiModel(block: NorroTra, position: Int): AdUiModel =
        block.toAdUiModel(
            adDecreasedPriceUseCase = adDecreasedPriceUseCase,
            adObreRiaUseCase = adObreRiaUseCase,
            onListingItemListener = onListingItemListener,
            position = position
        )
}
