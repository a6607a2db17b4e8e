/*
 * Carries a label, a link and a type, all required non-null strings.
 */
package app.delivery8

internal data class CallToAction(
    val label: String,
    val link: String,
    val type: String
)
