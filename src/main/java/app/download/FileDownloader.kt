/*
 * Downloads a URL through the Android DownloadManager while suspending the calling coroutine.
 * downloadFile resolves text resources into a file name, title and description, then calls
 * enqueue. enqueue registers a completion receiver before submitting the request, so no completion
 * broadcast can arrive unobserved. The download id is shared with that receiver through a mutable
 * reference. A failure to build or submit the request cancels the coroutine with the error.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import androidx.core.content.ContextCompat
import app.di2.SwitchProvider
import fr.ixvator.common.android.TextResource
import fr.ixvator.libraries.filedownloader.DownloadServiceException
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

class FileDownloader(
    private val context: Context,
    ixbeNiaCookieHeaderValue: SwitchProvider,
    userAgent: SwitchProvider,
) {
    /**
     * Both header values are read through get() when each request is built, so every download
     * sends the values current at that moment.
     */
    private val ixbeNiaCookieHeader: Pd0.a_2<String> = ixbeNiaCookieHeaderValue
    private val userAgent: Pd0.a_2<String> = userAgent

    /**
     * The coroutine stays suspended until the continuation handed to DownloadCompleteReceiver is
     * resumed. This method itself only ends it early by cancelling on failure.
     */
    suspend fun enqueue(destinationUri: File?, url: String, title: String?, description: String?) {
        suspendCancellableCoroutine { continuation ->
            val downloadId = Ref.LongRef().apply { element = -1 }

            val downloadCompleteReceiver = DownloadCompleteReceiver(continuation, downloadId)

            ContextCompat.registerReceiver(
                context,
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED
            )

            // Runs on any cancellation, including the one triggered by the catch block, so the
            // receiver is unregistered on every failure path.
            continuation.invokeOnCancellation {
                context.unregisterReceiver(downloadCompleteReceiver)
            }

            try {
                // A missing download service becomes a DownloadServiceException, which the catch
                // block turns into cancellation.
                val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                if (manager == null) {
                    throw DownloadServiceException()
                }

                val request = DownloadManager.Request(Uri.parse(url))
                    .apply {
                        if (title != null) {
                            setTitle(title)
                        }

                        if (description != null) {
                            setDescription(description)
                        }

                        setNotificationVisibility(
                            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        )
                        // Without a destination, no location is set on the request, and
                        // DownloadManager stores the file in its own default place.
                        if (destinationUri != null) {
                            setDestinationUri(Uri.fromFile(destinationUri))
                        }
                        addRequestHeader("User-Agent", userAgent.get())
                        addRequestHeader("Cookie", ixbeNiaCookieHeader.get())
                    }

                // Assigned only after the receiver is registered. A completion that arrives before
                // this assignment still sees -1 as the id.
                downloadId.element = manager.enqueue(request)
            } catch (e: Exception) {
                // Cancelling runs the hook above, which unregisters the receiver, and rethrows e
                // to the caller.
                continuation.cancel(e)
            }
        }
    }

    /**
     * Every TextResource is resolved against the context's resources before anything is enqueued.
     * Title and description may be absent, but an unresolvable file name stops the call with
     * Resources.NotFoundException.
     */
    suspend fun downloadFile(
        url: String,
        destinationUri: File,
        fileName: TextResource,
        title: TextResource?,
        description: TextResource?
    ) {
        val resourceFileName = fileName.getString(context.resources)
            ?: throw Resources.NotFoundException("fileName resource not found")
        val resourceTitle = title?.getString(context.resources)
        val resourceDescription = description?.getString(context.resources)

        // destinationUri is used as a directory. For example, a directory /data/dl and the name
        // report.pdf give the file /data/dl/report.pdf.
        val destinationFile = File(destinationUri, resourceFileName)

        enqueue(destinationFile, url, resourceTitle, resourceDescription)
    }
}
