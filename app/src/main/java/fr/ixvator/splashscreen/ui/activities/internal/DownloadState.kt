/*
 * Lists the outcomes of the splash-screen download as a sealed hierarchy, so a when over it can be
 * exhaustive. The update cases carry the offered Version, every failure case carries an error code
 * string, and Success and QANotAccessible carry nothing.
 */
package fr.ixvator.splashscreen.ui.activities.internal

import fr.ixvator.repositories.appsdata.entity.Version

internal sealed class DownloadState {
    object Success : DownloadState()
    class ApplicationUpdateAvailable(val version: Version) : DownloadState()
    class ApplicationUpdateMandatory(val version: Version) : DownloadState()
    object QANotAccessible : DownloadState()
    class NetworkError(val errorCode: String) : DownloadState()
    class Business(val errorCode: String) : DownloadState()
    class LocalDataNotLoadable(val errorCode: String) : DownloadState()
    class MaintenanceError(val errorCode: String) : DownloadState()
    class ServerError(val errorCode: String) : DownloadState()
    class UnknownError(val errorCode: String) : DownloadState()
    class TimeoutError(val errorCode: String) : DownloadState()
}
