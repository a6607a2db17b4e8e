/*
 * Plain value pairing a category id with its display name.
 */
package ad.tracking

data class CategoryData(
    val id: String,
    val name: String
)
