package ad.provider

import app.ads.liberty.LibertyAds

/**
 * Serves as a base for ad loaders on a configured page. When the configuration's debug mode is
 * exactly true, the constructor copies the configuration text, page type, provider name and
 * LibertyAds config into debugParams. Subclasses implement fetching, stopping and releasing.
 */
abstract class PageLogger(configuration: PageConfiguration) {
    /**
     * A null debug flag counts as disabled.
     */
    val debugEnabled = configuration.isDebugMode == true
    val debugParams = mutableMapOf<String, String>()

    init {
        if (debugEnabled) {
            debugParams["Configuration"] = configuration.toString()
            // A missing page type is stored as an empty string.
            debugParams["Page Type"] = configuration.pageType?.getValue() ?: ""
            debugParams["Ad Type"] = configuration.getAdProvider().name
            debugParams["Liberty"] = LibertyAds.config.toString()
        }
    }

    open fun reset() {
    }

    abstract fun getType(): Int

    abstract fun getName(): String

    abstract suspend fun fetch(): IAds?

    abstract fun stop()

    abstract fun release()
}
