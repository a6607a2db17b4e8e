/*
 * Holds a user id, a pro flag, an optional score and optional category ids.
 */
package app.ui.content

data class Rating(val userId: String,
        val isPro: Boolean,
        val ratingScore: Float?,
        val categoryId: String?,
        val subCategoryId: String?
    ) : AdViewProfileSupport()
