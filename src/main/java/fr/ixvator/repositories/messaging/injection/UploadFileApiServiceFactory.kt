package fr.ixvator.repositories.messaging.injection

import fr.ixvator.repositories.messaging.datasources.remote.services.UploadFileApiService

/**
 * Creates an [UploadFileApiService] targeting the given base URL.
 */
fun interface UploadFileApiServiceFactory {
    /**
     * Lets the upload service target a base URL chosen at call time.
     */
    fun create(baseUrl: String): UploadFileApiService
}
