/*
 * Carries a URL to open as a BaseState.
 */
package pelvevia

internal data class OpenUrl(
    val url: String
) : BaseState()
