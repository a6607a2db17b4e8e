/*
 * One integration action: optional label and hRef, plus a primary flag.
 */
package app.chat2

data class IntegrationAction (
    val label: String?,
    val hRef: String?,
    val primary: Boolean
)
