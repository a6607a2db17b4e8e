/*
 * Starts ProgressWebViewActivity under Robolectric from the navigator's intent, with the delegate
 * set by hand. The web view must load the given URL with the given headers and user agent. The
 * Compose UI must show the title, and its single clickable node must be labelled with the return
 * string and finish the activity.
 */
package fr.ixvator.libraries.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.common.android.TextResource
import fr.ixvator.libraries.filedownloader.FileDownloader
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProgressWebViewActivityTest {

    // Downloads are the edge: none is started here.
    private val noDownloads = object : FileDownloader {
        override suspend fun downloadFile(
            urlToDownload: String,
            destinationDir: File,
            fileNameResource: TextResource,
            notificationTitleResource: TextResource?,
            notificationDescriptionResource: TextResource?,
        ) = Unit

        override suspend fun downloadFile(
            urlToDownload: String,
            fileToSave: File?,
            notificationTitle: String?,
            notificationDescription: String?,
        ) = Unit
    }

    /**
     * Finds the first WebView in the view tree, depth first.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    private fun View.composeRoot(): RootForTest? =
        this as? RootForTest ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun `the navigator's page opens under its title in the screen's web view with its headers and the app's user agent, and its worded up button closes it`() {
        val context = RuntimeEnvironment.getApplication()
        // The arguments are the page, the title and extra HTTP headers, each of which is checked
        // below.
        val intent = ProgressWebViewNavigator().newIntent(context, "https://example.org/page", "Title", mapOf("X-Test" to "1"))
        val controller = Robolectric.buildActivity(ProgressWebViewActivity::class.java, intent)
        // The injection that Hilt would make.
        controller.get().progressWebViewDelegate = ProgressWebViewDelegateImpl(noDownloads) { "IxvatorAgent/1" }

        val activity = controller.setup().get()
        // Runs queued main looper work so the page load and the composition happen before the
        // checks.
        shadowOf(activity.mainLooper).idle()

        val webView = activity.window.decorView.webView()!!
        assertEquals("https://example.org/page", shadowOf(webView).lastLoadedUrl)
        assertEquals(mapOf("X-Test" to "1"), shadowOf(webView).lastAdditionalHttpHeaders)
        assertEquals("IxvatorAgent/1", webView.settings.userAgentString)
        // Uses the merged tree, where the up button must be the only node with a click action.
        val nodes = activity.window.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.all()
        assertTrue(nodes.any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Title" } == true })
        // The up button is a placeholder shape: its word says what it does.
        val up = nodes.single { it.config.contains(SemanticsActions.OnClick) }
        assertEquals(listOf(context.getString(fr.ixvator.R.string.button_return)), up.config.getOrNull(SemanticsProperties.ContentDescription))
        // Invoking the click action directly is enough for the activity to be finishing.
        up.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.isFinishing)
    }
}
