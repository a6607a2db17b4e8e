package fr.ixvator.feature.p2p.ui.webview

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class P2PWebViewActivityTest {

    @Test
    fun `the web view intent of the issue screens resolves to the declared activity`() {
        val context = RuntimeEnvironment.getApplication()
        val intent = P2PWebViewActivity.newIntent(context, "https://example.org/faq", "FAQ")

        val resolved = context.packageManager.resolveActivity(intent, 0)

        assertEquals(P2PWebViewActivity::class.java.name, resolved?.activityInfo?.name)
    }
}
