/*
 * Pairs a badge name with a DescriptionResponseSerializer type value.
 */
package app.user.info

data class Badge(
    val name: String,
    val type: DescriptionResponseSerializer
)
