package fr.ixvator.libraries.pubvideo.usecases

import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class PubListingVideoListingPositionsUseCaseTest {

    private fun useCase(tablet: Boolean) = PubListingVideoListingPositionsUseCase(
        object : PubListingResourcesProvider {
            override val isTablet = tablet
            override val isOrientationPortrait = true
        },
    )

    @Test
    fun `the video slot sits one position after its adapter index, at the device's own place`() {
        val smartphone = useCase(tablet = false)
        val tablet = useCase(tablet = true)

        assertEquals(listOf(true, false, true, false), listOf(smartphone.isVideoListingIndex(52), smartphone.isVideoListingIndex(53), smartphone.isVideoListingPosition(53), smartphone.isVideoListingPosition(65)))
        assertEquals(listOf(true, false, true, false), listOf(tablet.isVideoListingIndex(64), tablet.isVideoListingIndex(52), tablet.isVideoListingPosition(65), tablet.isVideoListingPosition(53)))
    }
}
