package fr.ixvator.libraries.pubvideo.usecases

import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class PubListingVideoListingPositionsUseCaseTest {

    private fun useCase(tablet: Boolean) = PubListingVideoListingPositionsUseCase(object : PubListingResourcesProvider {
        override val isTablet = tablet
        override val isOrientationPortrait = true
    })

    @Test
    fun `the video slot is one position past its adapter index, and a tablet has its own slot`() {
        val phone = useCase(tablet = false)
        assertEquals(listOf(true, true, false, false), listOf(phone.isVideoListingIndex(52), phone.isVideoListingPosition(53), phone.isVideoListingIndex(53), phone.isVideoListingPosition(65)))

        val tablet = useCase(tablet = true)
        assertEquals(listOf(true, false), listOf(tablet.isVideoListingIndex(64), tablet.isVideoListingPosition(53)))
    }
}
