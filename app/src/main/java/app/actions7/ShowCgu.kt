/*
 * Action event carrying the URL that showCgu reads from configuration.
 */
package app.actions7

internal data class ShowCgu(val cguUrl: String) : ShowAction
