/*
 * Builds an integration callback URL by appending an integration name to a fixed base constant;
 * execute and the string extension both produce it.
 */
package fr.ixvator.domain.messaging.ui.actions

internal class GenerateIntegrationCallbackUrl {
    fun execute(integrationName: String) = integrationName.prefixIntegrationCallbackUrl()

    companion object {
        const val INTEGRATION_CALLBACK_VALUE =
            "http://api.messaging.example/integrations/"
    }
}

/**
 * Plain concatenation with no encoding or separator added: "abc" yields the base followed by
 * "abc", and a null receiver yields the base followed by "null".
 */
fun String?.prefixIntegrationCallbackUrl() =
    "${GenerateIntegrationCallbackUrl.INTEGRATION_CALLBACK_VALUE}${this}"
