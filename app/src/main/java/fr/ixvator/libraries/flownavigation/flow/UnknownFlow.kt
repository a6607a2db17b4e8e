package fr.ixvator.libraries.flownavigation.flow

/**
 * A flow which is (intentionally) unknown to the infrastructure
 */
data class UnknownFlow(
    val url: String
) : NavigationFlow()
