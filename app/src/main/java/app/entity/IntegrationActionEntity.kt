/*
 * Describes one integration action: optional label and hRef, plus primary flag.
 */
package app.entity

data class IntegrationActionEntity(
    val id: Long,
    val integrationId: Long,
    val label: String?,
    val hRef: String?,
    val primary: Boolean
)
