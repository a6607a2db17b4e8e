/*
 * Search event carrying only a seller identifier string.
 */
package app.search

data class ZenleRel(
    val sellerId: String,
) : SearchEvent()
