package fr.ixvator.libraries.pubcommon.liberty

/**
 * Constants used by the Liberty related code.
 */
object LibertyConstants {
    /**
     * An empty string stands for no category, so callers compare against this rather than null.
     */
    const val EMPTY_CATEGORY_ID = ""
    /**
     * Upper bound on how many last search keywords are kept.
     */
    const val LAST_SEARCH_KEYWORDS_LIMIT = 5
}
