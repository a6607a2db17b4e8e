/*
 * Wraps a URL string as a BannerAction; nothing here checks its format.
 */
package app.host.banner

internal data class WebRedirection(val url: String) : BannerAction
