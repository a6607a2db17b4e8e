/*
 * Builds an integration callback URL by appending the given name to a fixed base address, through
 * a class method and a nullable-receiver extension.
 */
package com.oblera.domain.messaging.ui.actions

class GenerateIntegrationCallbackUrl {
    companion object {
        const val INTEGRATION_CALLBACK_VALUE = "http://api.chatservice.example/integrations/"
    }

    fun execute(integrationName: String): String = integrationName.prefixIntegrationCallbackUrl()
}

fun String?.prefixIntegrationCallbackUrl(): String {
    return GenerateIntegrationCallbackUrl.INTEGRATION_CALLBACK_VALUE + this
}
