package com.oblera.domain.messaging.ui.integration

/**
 * Defines an IntegrationRequestAuthorizer.
 * An [IntegrationRequestAuthorizer] is able to authorise integration request files and provide any header
 * needed.
 */
interface IntegrationRequestAuthorizer {
    /**
     * Method that authorises a request with a given URL
     * @param url The URL to be authorised
     * @return The authorised URL
     */
    fun authorizeRequest(url: String): String?

    /**
     * Method that returns additional headers to be added on the network requests
     *
     * @return a map with the header key and its value or null
     */
    fun additionalHttpHeaders(): Map<String, String>?
}
