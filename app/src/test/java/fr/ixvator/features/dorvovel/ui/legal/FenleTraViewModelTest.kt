/*
 * Checks that the legal links view model turns each click into one navigation event, in click
 * order, using a proxy Configuration.
 */
package fr.ixvator.features.dorvovel.ui.legal

import fr.ixvator.libraries.applicationconfiguration.Configuration
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FenleTraViewModelTest {

    /**
     * A dynamic proxy implements Configuration by method name. The two url getters answer fixed
     * addresses, and every other method returns null.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "getCookiesInformationUrl" -> "https://cookies.example"
            "getCguUrl" -> "https://cgu.example"
            else -> null
        }
    } as Configuration

    @Test
    fun `each legal link leads to its page, the site's one to the cookies information address`() {
        val viewModel = FenleTraViewModel(configuration)
        val events = mutableListOf<FenleTraViewModel.NavigationEvent>()
        // observeForever needs no lifecycle owner, so every emitted event lands in events.
        viewModel.navigationEvents.observeForever { events += it }

        viewModel.onMangopayLegalLinkClick()
        // This link carries the cookies information address, not the one from getCguUrl.
        viewModel.onLbcLegalLinkClick()
        viewModel.onCancelClick()

        assertEquals(
            listOf(
                FenleTraViewModel.NavigationEvent.ShowMangopayLegal,
                FenleTraViewModel.NavigationEvent.ShowLbcLegal("https://cookies.example"),
                FenleTraViewModel.NavigationEvent.Cancel,
            ),
            events,
        )
    }
}
