package fr.ixvator.domain.messaging.ui.integration

/**
 * Lets an integration adjust its url and headers before a request is loaded.
 */
public interface IntegrationRequestAuthorizer {
    /**
     * Returns the given url with the parameters the integration requires.
     */
    public fun authorizeRequest(url: String): String

    /**
     * Headers to add to the integration's requests.
     */
    public fun additionalHttpHeaders(): Map<String, String>
}
