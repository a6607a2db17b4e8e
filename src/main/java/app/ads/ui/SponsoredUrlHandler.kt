package app.ads.ui

import java.net.URL

/**
 * Mode 0 handles a list of URLs, any other mode a single optional URL.
 */
internal class SponsoredUrlHandler(
    private val viewModel: SponsoredAdViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * A wrong argument type throws ClassCastException, and a null argument in mode 0 fails the
     * cast.
     */
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // The element type is not checked here, so a non-URL element fails only when it is
                // read.
                @Suppress("UNCHECKED_CAST")
                val urls = arg as List<URL>
                viewModel.urlCache.trackUrls(*urls.toTypedArray())
            }
            else -> {
                // A null click URL is ignored and nothing is tracked.
                val url = arg as URL?
                url?.let { viewModel.urlCache.tracker.trackUrl(it) }
            }
        }
    }
}
