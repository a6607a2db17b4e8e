package com.oblera.domain.messaging.ui.integration

/**
 * Holds one authorizer per integration name plus an optional fallback. The map is mutated in
 * place, so a map passed in by the caller is shared with and changed by this provider.
 */
class IntegrationRequestAuthorizerProvider(private val integrationsRequestAuthorizer: HashMap<String, IntegrationRequestAuthorizer> = hashMapOf(), private var defaultIntegrationRequestAuthorizer: IntegrationRequestAuthorizer? = null) {

    /**
     * Method that obtains an added [IntegrationRequestAuthorizer] for a given integration name.
     * If no [IntegrationRequestAuthorizer] is found for the given integration it returns the default
     * IntegrationRequestAuthorizer.
     *
     * @param integrationName the name of the integration
     * @return An [IntegrationRequestAuthorizer] or null
     */
    fun getRequestAuthorizer(integrationName: String?): IntegrationRequestAuthorizer? {
        // A null name skips the map lookup and goes straight to the default. An unknown name also
        // falls back to the default, and the result is null only when neither exists.
        return integrationName?.let {
            integrationsRequestAuthorizer[integrationName]
        } ?: defaultIntegrationRequestAuthorizer
    }

    /**
     * Method that adds an [IntegrationRequestAuthorizer] for a given integration name.
     *
     * @param integrationName the name of the integration
     * @param integrationRequestAuthorizer the request authorizer .
     *
     * @return the provider instance
     */
    fun addIntegrationRequestAuthorizer(integrationName: String, integrationRequestAuthorizer: IntegrationRequestAuthorizer): IntegrationRequestAuthorizerProvider {
        // A second call with the same name replaces the earlier authorizer. Returning this lets
        // registrations be chained.
        integrationsRequestAuthorizer[integrationName] = integrationRequestAuthorizer
        return this
    }

    /**
     * Method that adds a default [IntegrationRequestAuthorizer].
     * The default [IntegrationRequestAuthorizer] will be used to authorize requests of integrations that don't have
     * a given [IntegrationRequestAuthorizer].
     *
     * @param integrationRequestAuthorizer the request authorizer .
     * @return the provider instance
     */
    fun setDefaultIntegrationRequestAuthorizer(integrationRequestAuthorizer: IntegrationRequestAuthorizer): IntegrationRequestAuthorizerProvider {
        defaultIntegrationRequestAuthorizer = integrationRequestAuthorizer
        return this
    }
}
