package fr.ixvator.libraries.filedownloader

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.injection.UserAgent
import fr.ixvator.common.android.toString
import fr.ixvator.libraries.ixbenia.IxbeNiaCookie
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

public class FileDownloaderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @IxbeNiaCookie private val ixbeNiaCookie: Provider<String>,
    @UserAgent private val userAgent: Provider<String>,
) : FileDownloader {

    /**
     * Resolves the resources to strings, then delegates to the file-based overload.
     */
    override suspend fun downloadFile(
        urlToDownload: String,
        destinationDir: File,
        fileNameResource: TextResource,
        notificationTitleResource: TextResource?,
        notificationDescriptionResource: TextResource?,
    ) {
        // Without a file name there is no destination, so a missing resource fails immediately
        // instead of downloading.
        val fileName = fileNameResource.toString(context.resources)
            ?: throw Resources.NotFoundException("fileName resource not found")
        downloadFile(
            urlToDownload = urlToDownload,
            fileToSave = File(destinationDir, fileName),
            notificationTitle = notificationTitleResource?.toString(context.resources),
            notificationDescription = notificationDescriptionResource?.toString(context.resources),
        )
    }

    /**
     * Suspends until DownloadManager broadcasts completion for this request; resumes on any
     * completion, including a failed download.
     */
    override suspend fun downloadFile(
        urlToDownload: String,
        fileToSave: File?,
        notificationTitle: String?,
        notificationDescription: String?,
    ) = suspendCancellableCoroutine<Unit> { continuation ->

        // Id of the enqueued download, set once the request is enqueued
        var requestId: Long = DEFAULT_REQUEST_ID

        // Listener of download manager
        val onDownloadCompleteReceiver = object : BroadcastReceiver() {
            // Receives completion broadcasts for every download, so only the one matching
            // requestId is handled.
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                    // intent is non-null here because its action matched, so idExtra can only be
                    // null if intent is null.
                    val idExtra = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, DEFAULT_REQUEST_ID)
                    if (idExtra == requestId) {
                        // Unregistering before resuming stops this receiver from being called
                        // again for later downloads.
                        context?.unregisterReceiver(this)
                        continuation.resume(Unit)
                    }
                }
            }
        }
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // Registered before enqueueing so a download that completes quickly is not missed;
        // exported, since the download provider sends the completion broadcast from another app.
        ContextCompat.registerReceiver(
            context,
            onDownloadCompleteReceiver,
            intentFilter,
            ContextCompat.RECEIVER_EXPORTED,
        )
        // Cancellation removes the receiver; otherwise it would stay registered on the application
        // context.
        continuation.invokeOnCancellation {
            context.unregisterReceiver(onDownloadCompleteReceiver)
        }

        try {
            // Init the download manager
            val downloadManager: DownloadManager? = context.getSystemService(
                Context.DOWNLOAD_SERVICE,
            ) as DownloadManager?

            if (downloadManager == null) {
                // Thrown after the receiver is registered; the coroutine fails with this exception.
                throw DownloadServiceException("Download Manager is null")
            } else {
                // The URL is not validated here; DownloadManager.Request rejects schemes other than
                // http and https.
                val downloadUri = Uri.parse(urlToDownload)

                val request = DownloadManager.Request(downloadUri).apply {
                    // Apply notification title, if it's not null
                    notificationTitle?.run {
                        setTitle(this)
                    }

                    // Apply notification description, if it's not null
                    notificationDescription?.run {
                        setDescription(this)
                    }

                    // Set the notification visibility
                    setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
                    )

                    // With no file given, DownloadManager uses its default destination.
                    fileToSave?.let { setDestinationUri(Uri.fromFile(fileToSave)) }

                    addRequestHeader("User-Agent", userAgent.get())

                    // Sends the current IxbeNia cookie so the download is not rejected where a
                    // browser-like session is expected.
                    addRequestHeader("Cookie", "ixbenia=${ixbeNiaCookie.get()}")
                }

                // Enqueue the download
                requestId = downloadManager.enqueue(request)
            }
        } catch (e: Exception) {
            // Cancelling runs the hook above, which unregisters the receiver, and rethrows e to
            // the caller.
            continuation.cancel(e)
        }
    }

    /**
     * DEFAULT_REQUEST_ID matches no enqueued download, since DownloadManager ids are non-negative.
     */
    private companion object {

        /**
         * Generic id used while listening on the DownloadManager
         */
        const val DEFAULT_REQUEST_ID = -1L
    }
}
