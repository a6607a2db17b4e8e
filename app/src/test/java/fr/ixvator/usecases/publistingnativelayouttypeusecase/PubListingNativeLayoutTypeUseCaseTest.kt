/*
 * Checks which native layout the use case picks from orientation, position or index, and listing
 * type. The native positions come from a positions use case built with a smartphone in portrait.
 */
package fr.ixvator.usecases.publistingnativelayouttypeusecase

import fr.ixvator.libraries.pubcommon.PubListingNativePositionsUseCase
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.PubListingType
import org.junit.Assert.assertEquals
import org.junit.Test

@Suppress("DEPRECATION")
class PubListingNativeLayoutTypeUseCaseTest {

    /**
     * A phone in portrait, which selects the smartphone native positions.
     */
    private val smartphone = object : PubListingResourcesProvider {
        override val isTablet = false
        override val isOrientationPortrait = true
    }

    private val useCase = PubListingNativeLayoutTypeUseCase(PubListingNativePositionsUseCase(smartphone))

    @Test
    fun `a native is big in portrait and small in landscape, by listing type`() {
        // Index 6 is position 7, the first smartphone native.
        assertEquals(PubListingNativeLayoutType.BIG_NATIVE, useCase.getPubLayoutTypeForIndex(true, 6, PubListingType.MOSAIC))
        // In landscape the same first native becomes the small mosaic landscape layout.
        assertEquals(PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE, useCase.getPubLayoutTypeForPosition(false, 7, PubListingType.MOSAIC))
        // Position 29 in a landscape list gives the small list layout.
        assertEquals(PubListingNativeLayoutType.SMALL_NATIVE_LIST, useCase.getPubLayoutTypeForPosition(false, 29, PubListingType.LIST))
    }

    @Test
    fun `the self promotion slot stays small even in portrait`() {
        // Position 61 stays small in portrait: small mosaic portrait for a mosaic and small list
        // for a list.
        assertEquals(PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT, useCase.getPubLayoutTypeForPosition(true, 61, PubListingType.MOSAIC))
        assertEquals(PubListingNativeLayoutType.SMALL_NATIVE_LIST, useCase.getPubLayoutTypeForPosition(true, 61, PubListingType.LIST))
    }

    @Test
    fun `a position that is no ad falls back to the small list layout`() {
        // Position 8 holds no ad, so even a portrait mosaic falls back to the small list layout.
        assertEquals(PubListingNativeLayoutType.SMALL_NATIVE_LIST, useCase.getPubLayoutTypeForPosition(true, 8, PubListingType.MOSAIC))
    }
}
