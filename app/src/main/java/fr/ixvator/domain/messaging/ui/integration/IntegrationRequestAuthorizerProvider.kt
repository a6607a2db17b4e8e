package fr.ixvator.domain.messaging.ui.integration

/**
 * To add custom logic on all url, before loading it.
 * Falls back to the default authorizer when no authorizer is registered for an integration.
 */
public class IntegrationRequestAuthorizerProvider(
    private val integrationsRequestAuthorizer: HashMap<String, IntegrationRequestAuthorizer> = hashMapOf(),
    private var defaultIntegrationRequestAuthorizer: IntegrationRequestAuthorizer? = null
) {

    public fun getRequestAuthorizer(integrationName: String?): IntegrationRequestAuthorizer? {
        // A null or unregistered name falls back to the default, which may itself be null.
        return integrationsRequestAuthorizer[integrationName] ?: defaultIntegrationRequestAuthorizer
    }

    /**
     * Registering the same name again replaces the earlier authorizer; returns this so calls can
     * be chained.
     */
    public fun addIntegrationRequestAuthorizer(
        integrationName: String,
        integrationRequestAuthorizer: IntegrationRequestAuthorizer
    ): IntegrationRequestAuthorizerProvider {
        integrationsRequestAuthorizer[integrationName] = integrationRequestAuthorizer
        return this
    }

    /**
     * Replaces any previous default; later lookups of unregistered names return this one.
     */
    public fun setDefaultIntegrationRequestAuthorizer(integrationRequestAuthorizer: IntegrationRequestAuthorizer): IntegrationRequestAuthorizerProvider {
        this.defaultIntegrationRequestAuthorizer = integrationRequestAuthorizer
        return this
    }
}
