/*
 * Holds a category id with an optional name and an optional parent flag.
 */
package ad.model

data class PubCategory(
    val id: String,
    val name: String?,
    val parent: Boolean?
)
