/*
 * Supplies the variations price label by reading a string resource through the injected
 * application context.
 */
package fr.ixvator.features.obvenex.usecase.variations

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.domains.obvenex.usecases.variations.VariationsStringProvider
import fr.ixvator.features.obvenex.R
import javax.inject.Inject

/**
 * Implementation of [VariationsStringProvider], used to provide string resources for variations card.
 *
 */
internal class VariationsStringProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : VariationsStringProvider {

    /**
     * The resource is looked up on each call rather than cached, so the text follows the context's
     * current resources.
     */
    override fun getVariationsPrice(): String {
        return context.getString(
            R.string.obvenex_variations_price
        )
    }
}
