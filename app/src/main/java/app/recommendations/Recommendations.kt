/*
 * Carries one category id string as a value compared by that id.
 */
package app.recommendations

data class Recommendations(
    val categoryId: String
)
