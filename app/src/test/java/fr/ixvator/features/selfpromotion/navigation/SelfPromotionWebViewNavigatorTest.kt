/*
 * Checks that the self-promotion web view navigator builds its intent through the progress web
 * view navigator. The link and the title given at construction should travel as extras under that
 * navigator's keys.
 */
package fr.ixvator.features.selfpromotion.navigation

import fr.ixvator.libraries.webview.ProgressWebViewNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelfPromotionWebViewNavigatorTest {

    @Test
    fun `the promotion link opens in the web view titled with the brand`() {
        // The second argument is the title put on the intents this navigator builds.
        val navigator = SelfPromotionWebViewNavigator(ProgressWebViewNavigator(), "MarketPlace")

        val intent = navigator.newIntent(RuntimeEnvironment.getApplication(), "https://promo.example/offre")

        // The target activity is compared by its class name string, so the test needs no reference
        // to that class.
        assertEquals("fr.ixvator.libraries.webview.ProgressWebViewActivity", intent.component?.className)
        assertEquals("https://promo.example/offre", intent.getStringExtra(ProgressWebViewNavigator.PROGRESS_WEBVIEW_ACTIVITY_URL_KEY))
        assertEquals("MarketPlace", intent.getStringExtra(ProgressWebViewNavigator.PROGRESS_WEBVIEW_ACTIVITY_TITLE_KEY))
    }
}
