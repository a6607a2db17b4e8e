/*
 * Checks the preferences exposed by the file use case on a real file repository running under
 * Robolectric: the default ads presentation depends on a boolean flag until a mode is stored, and
 * the rated flag flips once it is set.
 */
package fr.ixvator.usecases.file

import fr.ixvator.listingmodel.ListingType
import fr.ixvator.repositories.file.FileRepositoryImpl
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileUseCaseTest {

    private val useCase = FileUseCase(FileRepositoryImpl(RuntimeEnvironment.getApplication(), EventBus()))

    @Test
    fun `tablets list ads as a mosaic and phones as a list until the user picks a mode`() {
        // Before any choice, true gives MOSAIC and false gives LIST; the test name reads true as a
        // tablet.
        assertEquals(listOf(ListingType.MOSAIC, ListingType.LIST), listOf(useCase.getAdsDefaultPresentationMode(true), useCase.getAdsDefaultPresentationMode(false)))

        // A stored mode replaces both defaults, whatever the flag passed afterwards.
        useCase.setAdsDefaultPresentationMode(ListingType.CAROUSEL)

        assertEquals(listOf(ListingType.CAROUSEL, ListingType.CAROUSEL), listOf(useCase.getAdsDefaultPresentationMode(true), useCase.getAdsDefaultPresentationMode(false)))
    }

    @Test
    fun `the app counts as rated once the user rated it`() {
        assertEquals(false, useCase.isAppAlreadyRated)
        useCase.setAppIsRated()
        assertEquals(true, useCase.isAppAlreadyRated)
    }
}
