/*
 * Groups one category's label and recommended ads with an optional referrer.
 */
package recommendation

data class CategoryRecommendation(
    val referrerType: String?,
    val referrerId: String?,
    val categoryId: String,
    val label: String,
    val ads: List<Ad>
)
