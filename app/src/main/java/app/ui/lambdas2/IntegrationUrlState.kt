/*
 * Holds a URL together with a map of header names to values.
 */
package app.ui.lambdas2

internal data class IntegrationUrlState(
    val url: String,
    val headers: Map<String, String>
)
