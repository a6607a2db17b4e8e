package ad.provider

import app.tracking.page.PageAttr
import searchad.SearchAdType

/**
 * Collects mutable ad-page settings for a subclass that supplies the AdProvider, and most settings
 * stay null until they are assigned. Debug mode, page type, position code and backfill are written
 * only through setter methods. Debug mode and page type are read back through properties, while
 * position code and backfill appear only in toString, which renders every setting as a "name =
 * value" line.
 */
abstract class PageConfiguration {
    var isForceBackfill: Boolean? = null
    var configurationId: String? = null
    var loadBefore: Int? = null

    var usePrefetching: Boolean? = null
    var refreshOnImages: Int? = null

    /**
     * These are read-only views over private fields, so callers change them through setDebugMode
     * and setPageType.
     */
    val isDebugMode: Boolean? get() = _debugMode
    val pageType: PageAttr? get() = _pageType
    var lbcSearchAdType: SearchAdType? = null

    private var _debugMode: Boolean? = null
    private var _pageType: PageAttr? = null

    private var _positionCode: String? = null
    /**
     * Unlike the other settings this defaults to false rather than null, so toString prints true
     * or false for it.
     */
    private var _hasBackfill: Boolean = false

    fun setDebugMode(value: Boolean?) {
        _debugMode = value
    }

    fun setHasBackfill(value: Boolean) {
        _hasBackfill = value
    }

    fun setPageType(value: PageAttr?) {
        _pageType = value
    }

    fun setPositionCode(value: String?) {
        _positionCode = value
    }

    abstract fun getAdProvider(): AdProvider

    /**
     * Null settings print as the text null, because StringBuilder.append writes null that way; for
     * example, a fresh instance yields "isForceBackfill = null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // This line and several others below are fixed text with no backing field, so their
        // printed values do not depend on any setting.
        builder.append("placeholderResource = null\n")

        builder.append("isForceBackfill = ")
            .append(isForceBackfill)
            .append("\n")

        builder.append("isDebugMode = ")
            .append(isDebugMode)
            .append("\n")

        builder.append("configurationId = ")
            .append(configurationId)
            .append("\n")

        builder.append("loadBefore = ")
            .append(loadBefore)
            .append("\n")

        builder.append("locale = null\n")

        builder.append("hasBackfill = ")
            .append(_hasBackfill)
            .append("\n")

        builder.append("pageType = ")
            .append(pageType)
            .append("\n")

        builder.append("refreshOnImages = ")
            .append(refreshOnImages)
            .append("\n")

        builder.append("slotRefreshCount = null\n")

        builder.append("lbcSearchAdType = ")
            .append(lbcSearchAdType)
            .append("\n")

        builder.append("usePrefetching = ")
            .append(usePrefetching)
            .append("\n")

        builder.append("positionCode = ")
            .append(_positionCode)
            .append("\n")

        builder.append("isOverlayEnabled = ")
            .append(false)
            .append("\n")

        return builder.toString()
    }
}
