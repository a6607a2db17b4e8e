/*
 * Checks FileDownloaderImpl against Robolectric's shadow DownloadManager. downloadFile enqueues a
 * request with the user agent and a session cookie taken from the two providers. It then registers
 * a receiver for ACTION_DOWNLOAD_COMPLETE and suspends until the broadcast for its own download id
 * arrives. The cases cover the request contents, how a completion is matched, the receiver's
 * export flag, and cleanup when enqueueing is refused.
 */
package fr.ixvator.libraries.filedownloader

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Pair
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager

@RunWith(RobolectricTestRunner::class)
class FileDownloaderImplTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `a download goes out with the session cookie and ends on its own completion broadcast`() = runBlocking {
        val file = File(context.cacheDir, "label.pdf")
        // The first provider supplies the cookie value and the second the user agent, as the
        // header check below shows.
        val downloader = FileDownloaderImpl(context, Provider { "abc" }, Provider { "agent/1" })

        // Unconfined with UNDISPATCHED runs downloadFile on this thread up to its first
        // suspension. The request is therefore enqueued and the receiver registered before the
        // next line runs.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            downloader.downloadFile("https://example.com/label.pdf", file, "Label", null)
        }
        val manager = Shadow.extract<ShadowDownloadManager>(context.getSystemService(DownloadManager::class.java))
        // The shadow numbers requests from 0, so this request's id is 0. That is the id the
        // completing broadcast below carries.
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(manager.getRequest(0))
        assertEquals(Uri.fromFile(file), request.destination)
        // User agent first, then a cookie header holding the session value from the first
        // provider.
        assertEquals(listOf(Pair("User-Agent", "agent/1"), Pair("Cookie", "ixbenia=abc")), request.requestHeaders)

        // A completion for id 7 belongs to another download, so the job must keep waiting.
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L))
        // Broadcast receivers run on the main looper, so it is idled before the job is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(job.isCompleted)
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(job.isCompleted)
    }

    @Test
    fun `the completion receiver is exported, since the download provider sends its broadcast from another app`() = runBlocking {
        val downloader = FileDownloaderImpl(context, Provider { "abc" }, Provider { "agent/1" })
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            downloader.downloadFile("https://example.com/label.pdf", File(context.cacheDir, "label.pdf"), "Label", null)
        }

        // Exactly one completion receiver must be registered while the download waits. single()
        // fails on none or on more than one.
        val receiver = shadowOf(context as Application).registeredReceivers
            .single { it.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE) }
        assertEquals(Context.RECEIVER_EXPORTED, receiver.flags and Context.RECEIVER_EXPORTED)
        // Cancelling ends the waiting download so runBlocking can return.
        job.cancel()
    }

    @Test
    fun `a request the download manager refuses fails the download and unregisters its receiver`() = runBlocking {
        val downloader = FileDownloaderImpl(context, Provider { "abc" }, Provider { "agent/1" })

        // DownloadManager.Request accepts only HTTP and HTTPS URIs and throws
        // IllegalArgumentException otherwise. runCatching keeps the failure so both the exception
        // and the receiver list can be checked.
        val failure = runCatching { downloader.downloadFile("ftp://example.com/label.pdf", null, null, null) }

        assertTrue(failure.exceptionOrNull() is IllegalArgumentException)
        // After the failure, no completion receiver is left registered.
        assertTrue(shadowOf(context as Application).registeredReceivers
            .none { it.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE) })
    }
}
