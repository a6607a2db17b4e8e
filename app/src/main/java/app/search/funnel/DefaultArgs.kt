/*
 * Holds the arguments that a search funnel screen starts with.
 */
package app.search.funnel

data class DefaultArgs(
    val searchRequestModelId: Long?,
    val autoFinish: Boolean,
    val categoryId: String?
) {
    /**
     * Sets only the category, so there is no saved request id and autoFinish is false.
     */
    constructor(categoryId: String?): this(
        searchRequestModelId = null,
        categoryId = categoryId,
        autoFinish = false
    )
}
