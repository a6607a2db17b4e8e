/*
 * Closed set of download failure cases, each a singleton object.
 */
package fr.ixvator.usecases.renleren.exception

sealed class DownloadParcelException {
    object DownloadServiceException : DownloadParcelException()
    object Exception : DownloadParcelException()
}
