package fr.ixvator.libraries.filedownloader

/**
 * Thrown when the system download service can't be had, so the file can't be downloaded.
 */
public class DownloadServiceException(message: String? = null) : Exception(message)
