/*
 * Checks the web view activity in two ways: its intent resolves to a declared activity, and a real
 * launch loads the URL with a bearer header. The activity and the web view are wired through the
 * app injector and through P2PProvider's component, which share one event bus. The test posts
 * progress events on that bus and watches the progress bar react.
 */
package fr.ixvator.feature.p2p.ui.webview

import android.app.Application
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import fr.ixvator.R
import fr.ixvator.feature.p2p.events.P2PWebViewLoadingProgressChangedEvent
import fr.ixvator.feature.p2p.injection.P2PComponent
import fr.ixvator.feature.p2p.injection.P2PProvider
import fr.ixvator.libraries.tokenprovider.TokenProvider
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class P2PWebViewActivityTest {

    @Test
    fun `the web view intent of the issue screens resolves to the declared activity`() {
        val context = RuntimeEnvironment.getApplication()
        // The title argument is set here but not checked, since only the resolved activity name is
        // compared.
        val intent = P2PWebViewActivity.newIntent(context, "https://example.org/faq", "FAQ")

        // resolveActivity returns null for a component the manifest does not declare, so the name
        // check fails in that case.
        val resolved = context.packageManager.resolveActivity(intent, 0)

        assertEquals(P2PWebViewActivity::class.java.name, resolved?.activityInfo?.name)
    }

    // The app's injectors are the edge: the activity gets its bus, the web view its bus and token.
    class InjectingApplication : Application(), HasAndroidInjector {
        /**
         * Every injection target is cast to the web view activity and given the shared bus, so any
         * other target would fail the cast.
         */
        override fun androidInjector() = AndroidInjector<Any> { (it as P2PWebViewActivity).eventBus = bus }
    }

    @Test
    @Config(application = InjectingApplication::class)
    fun `the page opens with the bearer token, a blank title falls back to the default and progress shows until the load ends`() {
        // The component is registered before the activity is built, so the web view can get its
        // bus and token provider when it resolves its dependencies.
        P2PProvider.provideComponent(object : P2PComponent {
            override fun resolveDependencies(webView: P2PWebView) {
                webView.eventBus = bus
                webView.tokenProvider = object : TokenProvider {
                    override fun setAccessToken(value: String?) = Unit
                    override fun setRefreshToken(value: String?) = Unit
                    override fun clearTokens() = Unit
                    // The access token that the test expects to see in the Authorization header.
                    override fun getAccessToken() = "t0k"
                    override fun getRefreshToken(): String? = null
                }
            }
        })
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            P2PWebViewActivity::class.java,
            P2PWebViewActivity.newIntent(context, "https://example.org/faq", ""),
        ).setup().get()
        // The shadow records the last URL loaded and the extra headers sent with it.
        val webView = shadowOf(activity.findViewById<WebView>(R.id.p2p_webView)!!)
        val progress = activity.findViewById<ProgressBar>(R.id.p2p_progress_bar)!!

        // The empty title given to newIntent is replaced by the default title string.
        assertEquals(context.getString(R.string.p2p_default_webview_title), activity.supportActionBar?.title)
        assertEquals("https://example.org/faq", webView.lastLoadedUrl)
        // The token goes out as a bearer header with the page load.
        assertEquals(mapOf("Authorization" to "Bearer t0k"), webView.lastAdditionalHttpHeaders)
        // Progress is shown while the value is below 100 and hidden at 100.
        bus.post(P2PWebViewLoadingProgressChangedEvent(40))
        assertEquals(View.VISIBLE, progress.visibility)
        bus.post(P2PWebViewLoadingProgressChangedEvent(100))
        assertEquals(View.GONE, progress.visibility)
    }

    companion object {
        /**
         * One bus held by the companion is shared by the injector, the component and the test, so
         * events posted here reach the activity.
         */
        val bus = EventBus()
    }
}
