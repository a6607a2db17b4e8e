/*
 * Starts a download of a parcel label into the injected download directory through FileDownloader,
 * passing the label URL, short file name and notification texts from the model. Outcomes come back
 * as ResultOf values rather than exceptions. A DownloadServiceException maps to its own failure
 * case, any other exception maps to the generic case, and coroutine cancellation is rethrown.
 */
package fr.ixvator.usecases.renleren

import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.injection.DownloadDirectory
import fr.ixvator.libraries.filedownloader.DownloadServiceException
import fr.ixvator.libraries.filedownloader.FileDownloader
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.renleren.exception.DownloadParcelException
import fr.ixvator.usecases.renleren.model.DownloadParcelLabelModel
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DownloadParcelLabelUseCase @Inject constructor(
    private val downloader: FileDownloader,
    @DownloadDirectory
    private val downloadDirectory: File?
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(
        downloadParcelLabelModel: DownloadParcelLabelModel
    ): ResultOf<Unit, DownloadParcelException> {
        return try {
            downloader.downloadFile(
                urlToDownload = downloadParcelLabelModel.renleRenUrl.url,
                destinationDir = requireNotNull(downloadDirectory),
                fileNameResource = downloadParcelLabelModel.shortFileName,
                notificationTitleResource = downloadParcelLabelModel.notificationTitle,
                notificationDescriptionResource = downloadParcelLabelModel.notificationDescription
            )
            // Reached only when downloadFile returns without throwing.
            ResultOf.Success(Unit)
        } catch (e: DownloadServiceException) {
            ResultOf.Failure(DownloadParcelException.DownloadServiceException)
        } catch (e: CancellationException) {
            // Cancellation must reach the calling coroutine instead of becoming a failure result.
            throw e
        } catch (e: Exception) {
            // This catch comes last, so cancellation and download-service errors are already
            // handled above it.
            ResultOf.Failure(DownloadParcelException.Exception)
        }
    }
}
