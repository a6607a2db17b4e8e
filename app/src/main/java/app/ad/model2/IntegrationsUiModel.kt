/*
 * Pairs a required primary integration action with an optional secondary one.
 */
package app.ad.model2

data class IntegrationsUiModel(
    val primary: IntegrationAction,
    val secondary: IntegrationAction?
)
