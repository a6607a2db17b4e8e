/*
 * Keeps its URL private and exposes it only through UrlProvider.getUrl.
 */
package app.ad.model2

data class Video(private val url: String) : UrlProvider {
    override fun getUrl(): String = url
}
