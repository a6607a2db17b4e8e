/*
 * Keeps its URL private and exposes it only through UrlProvider's getUrl.
 */
package app.ad.model2

data class Picture(private val url: String) : UrlProvider {
    override fun getUrl(): String = url
}
