package fr.ixvator.usecases.publistingviewholdersizeusecase

import fr.ixvator.libraries.pubcommon.PubListingNativePositionsUseCase
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider
import fr.ixvator.libraries.pubcore.PubListingType
import fr.ixvator.listing.adapter.ViewHolderSize
import fr.ixvator.usecases.publistingnativelayouttypeusecase.PubListingNativeLayoutTypeUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

@Suppress("DEPRECATION")
class PubListingViewHolderSizeUseCaseTest {

    private fun useCase(tablet: Boolean): PubListingViewHolderSizeUseCase {
        val resources = object : PubListingResourcesProvider {
            override val isTablet = tablet
            override val isOrientationPortrait = true
        }
        return PubListingViewHolderSizeUseCase(
            PubListingNativeLayoutTypeUseCase(PubListingNativePositionsUseCase(resources)),
            resources
        )
    }

    @Test
    fun `a big native takes the full line and a small one a single span`() {
        // Index 6 is position 7, the first smartphone native: big in portrait, small in landscape.
        assertEquals(ViewHolderSize.FULL_LINE_SPAN_SIZE, useCase(false).getListingNativeViewHolderSizeForIndex(PubListingType.MOSAIC, true, 6))
        assertEquals(ViewHolderSize.DEFAULT_SPAN_SIZE, useCase(false).getListingNativeViewHolderSizeForIndex(PubListingType.MOSAIC, false, 6))
    }

    @Test
    fun `a video takes a double span only in a landscape tablet mosaic`() {
        assertEquals(ViewHolderSize.DOUBLE_SPAN_SIZE, useCase(true).getVideoListingViewHolderSize(PubListingType.MOSAIC, false))
        assertEquals(ViewHolderSize.FULL_LINE_SPAN_SIZE, useCase(true).getVideoListingViewHolderSize(PubListingType.MOSAIC, true))
        assertEquals(ViewHolderSize.FULL_LINE_SPAN_SIZE, useCase(false).getVideoListingViewHolderSize(PubListingType.MOSAIC, false))
        assertEquals(ViewHolderSize.FULL_LINE_SPAN_SIZE, useCase(true).getVideoListingViewHolderSize(PubListingType.LIST, false))
    }
}
