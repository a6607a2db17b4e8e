package fr.ixvator.features.velvelix.ui.compose

// Default content type: every item gets null.
internal object BundleListSmallNoContentType : (Any?) -> Nothing? {
    /**
     * The parameter is ignored, so all items share one null type.
     */
    override fun invoke(p: Any?): Nothing? = null
}
