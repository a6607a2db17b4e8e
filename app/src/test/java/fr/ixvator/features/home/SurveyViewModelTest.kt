/*
 * Drives SurveyViewModel through tab selections and a survey click, then parses the OpenSurvey
 * link to read its query parameters. The tab reported is the last one BottomNavigationUseCase
 * accepted, and the login state comes from the Provider passed to it.
 */
package fr.ixvator.features.home

import android.net.Uri
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.home.bottomnavigation.usecases.BottomNavigationUseCase
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyViewModelTest {

    /**
     * Clicks the survey button and reads the latest event; the cast fails the test if it is not
     * OpenSurvey.
     */
    private fun SurveyViewModel.openedLink(isTablet: Boolean): Uri {
        onSurveyButtonClicked(isTablet)
        return Uri.parse((events.value as SurveyViewModel.Event.OpenSurvey).link)
    }

    @Test
    fun `the survey link names the last tab the user could open`() {
        val viewModel = SurveyViewModel(BottomNavigationUseCase(Provider { true }), Provider { "u1" }, "10.2.0")
        assertEquals("Home", viewModel.openedLink(isTablet = false).getQueryParameter("Page"))

        viewModel.updateSelectedBottomBarItem(BottomBarItem.MESSAGING)
        // DEPOSIT is refused even when logged in, so MESSAGING stays current and the link reports
        // Conversation.
        viewModel.updateSelectedBottomBarItem(BottomBarItem.DEPOSIT)
        val link = viewModel.openedLink(isTablet = true)

        assertEquals("Conversation", link.getQueryParameter("Page"))
        assertEquals("tablet", link.getQueryParameter("DeviceType"))
        assertEquals("u1", link.getQueryParameter("UserID"))
        assertEquals("10.2.0", link.getQueryParameter("AppVersion"))
        assertEquals("Android", link.getQueryParameter("BrowserOS"))
    }

    @Test
    fun `a logged out user stays on home when opening the account tab`() {
        val viewModel = SurveyViewModel(BottomNavigationUseCase(Provider { false }), Provider { "" }, "1")
        // Logged out, ACCOUNT is refused and HOME stays current.
        viewModel.updateSelectedBottomBarItem(BottomBarItem.ACCOUNT)

        assertEquals(BottomBarItem.HOME, viewModel.currentBottomBarItem.value)
        // isTablet false is reported as mobile.
        assertEquals("mobile", viewModel.openedLink(isTablet = false).getQueryParameter("DeviceType"))
    }
}
