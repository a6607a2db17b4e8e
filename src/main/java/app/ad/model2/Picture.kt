package app.ad.model2

/**
 * Picture identified only by its URL; equality compares the URL.
 */
data class Picture(override val url: String) : UrlProvider
