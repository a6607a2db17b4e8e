package fr.ixvator.libraries.filedownloader

import fr.ixvator.common.android.TextResource
import java.io.File

/**
 * Both overloads suspend until the download completes or the caller is cancelled.
 */
public interface FileDownloader {

    /**
     * Downloads a file from a URL using DownloadManager
     * It's your responsibility to ensure that given directories exist before calling this function
     *
     * @param urlToDownload                   URL of the file to download
     * @param destinationDir                  Folder where the file will be saved
     * @param fileNameResource                File name that should remain the same on the user's device
     * @param notificationTitleResource       Notification title that will be displayed in the notification bar
     * @param notificationDescriptionResource Notification description that will be displayed in the notification bar
     */
    public suspend fun downloadFile(
        urlToDownload: String,
        destinationDir: File,
        fileNameResource: TextResource,
        notificationTitleResource: TextResource?,
        notificationDescriptionResource: TextResource?,
    )

    /**
     * Downloads a file from a URL using DownloadManager
     * It's your responsibility to ensure that given directories exist before calling this function
     *
     * @param urlToDownload URL of the file to download
     * @param fileToSave Full file path to save the file
     * @param notificationTitle Notification title that will be displayed in the notification bar
     * @param notificationDescription Notification description that will be displayed in the notification bar
     */
    public suspend fun downloadFile(
        urlToDownload: String,
        fileToSave: File?,
        notificationTitle: String?,
        notificationDescription: String?,
    )
}
