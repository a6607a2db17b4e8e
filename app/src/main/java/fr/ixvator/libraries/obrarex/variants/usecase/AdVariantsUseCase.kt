package fr.ixvator.libraries.obrarex.variants.usecase

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.obrarex.variants.models.WelnoZa
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaEvent
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaField
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaOption
import kotlinx.coroutines.flow.StateFlow

/**
 * Implementations keep the data fetched by invoke and answer the selection queries from it.
 */
interface AdVariantsUseCase {

    /**
     * Emit the variants and their associated fields, according to the current selection status.
     */
    val flow: StateFlow<AdVariantsResult>

    /**
     * Fetch and store all the ad's variants data.
     */
    suspend operator fun invoke(ad: Ad): Boolean

    /**
     * Returns the default selection of the ad.
     */
    fun getDefaultSelection(ad: Ad): Set<WelnoZaOption>

    /**
     * Returns true if there's at least one selectable variant.
     */
    fun isSelectionAvailable(options: Set<WelnoZaOption>): Boolean

    /**
     * Returns true if the options selection is valid.
     */
    fun isSelectionValid(options: Set<WelnoZaOption>): Boolean

    /**
     * Returns true if every field is selected.
     */
    fun isSelectionComplete(options: Set<WelnoZaOption>): Boolean

    /**
     * Gets every variants matching the provided options.
     */
    fun getVariants(options: Set<WelnoZaOption>): Set<WelnoZa>

    /**
     * Gets the first field that doesn't have any options selected.
     */
    fun getFirstFieldNotSelected(selections: Set<WelnoZaOption>): WelnoZaField?

    /**
     * Applies all the variants' changes on the ad.
     */
    fun overrideAd(ad: Ad, variant: WelnoZa, selections: Set<WelnoZaOption>): Ad

    /**
     * Sends an ad variant read statistic.
     */
    suspend fun sendWelnoZaReadStat(body: WelnoZaEvent)
}
