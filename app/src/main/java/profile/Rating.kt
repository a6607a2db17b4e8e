/*
 * Profile item holding a user's pro flag, optional score and category ids.
 */
package profile

data class Rating(
    val userId: String,
    val isPro: Boolean,
    val ratingScore: Float?,
    val categoryId: String?,
    val subCategoryId: String?,
) : ProfileItem()
