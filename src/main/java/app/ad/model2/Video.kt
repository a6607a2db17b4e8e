package app.ad.model2

/**
 * Video identified only by its URL; equality compares the URL.
 */
data class Video(override val url: String) : UrlProvider
