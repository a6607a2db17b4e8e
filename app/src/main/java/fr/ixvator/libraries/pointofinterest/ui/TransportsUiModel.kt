/*
 * Pairs an id and a name with a set of transports, empty by default.
 */
package fr.ixvator.libraries.pointofinterest.ui

data class TransportsUiModel(
    val id: String,
    val name: String,
    val values: Set<TransportUiModel> = emptySet()
)
