package com.fenlelia.usecases.obrarex

import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaEvent
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption

import fr.ixvator.core.ad.Ad

import kotlinx.coroutines.flow.StateFlow

interface AdVariantsUseCase {

    /**
     * Returns null when every field already has a selected option.
     */
    fun getFirstFieldNotSelected(selections: Set<WelnoZaOption>): WelnoZaField?

    /**
     * From a defined selection get the corresponding variant
     */
    fun getVariants(options: Set<WelnoZaOption>): Set<WelnoZa>

    /**
     * Return false if one of the option is not available
     */
    fun isSelectionAvailable(options: Set<WelnoZaOption>): Boolean

    /**
     * Return false if one field is not selected
     */
    fun isSelectionComplete(options: Set<WelnoZaOption>): Boolean

    /**
     * Its exact rule is left to the implementation; a natural reading combines availability and
     * completeness.
     */
    fun isSelectionValid(options: Set<WelnoZaOption>): Boolean

    /**
     * Load the variants of the given ad; the result can be observed with 'getFlow'
     */
    suspend operator fun invoke(adId: String): Boolean

    /**
     * Get a default selection to help to make it easier for the client (to show the first choice for
     * example)
     */
    fun getDefaultSelection(ad: Ad): Set<WelnoZaOption>

    /**
     * Override the ad features
     */
    fun overrideAd(ad: Ad, variant: WelnoZa, selections: Set<WelnoZaOption>): Ad

    /**
     * Send a read stat for the given ad variant event
     */
    suspend fun sendWelnoZaReadStat(body: WelnoZaEvent)

    /**
     * Current variants and fields
     */
    fun getFlow(): StateFlow<AdVariantsResult>
}
