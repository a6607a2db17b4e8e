package fr.ixvator.libraries.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import fr.ixvator.common.android.TextResource
import fr.ixvator.libraries.filedownloader.FileDownloader
import java.io.File
import org.junit.Assert.assertEquals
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

    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    @Test
    fun `the navigator's page opens in the screen's web view with its headers and the app's user agent`() {
        val context = RuntimeEnvironment.getApplication()
        val intent = ProgressWebViewNavigator().newIntent(context, "https://example.org/page", "Title", mapOf("X-Test" to "1"))
        val controller = Robolectric.buildActivity(ProgressWebViewActivity::class.java, intent)
        // The injection that Hilt would make.
        controller.get().progressWebViewDelegate = ProgressWebViewDelegateImpl(noDownloads) { "IxvatorAgent/1" }

        val activity = controller.setup().get()
        shadowOf(activity.mainLooper).idle()

        val webView = activity.window.decorView.webView()!!
        assertEquals("https://example.org/page", shadowOf(webView).lastLoadedUrl)
        assertEquals(mapOf("X-Test" to "1"), shadowOf(webView).lastAdditionalHttpHeaders)
        assertEquals("IxvatorAgent/1", webView.settings.userAgentString)
    }
}
