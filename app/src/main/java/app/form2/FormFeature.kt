/*
 * Describes a form feature and derives case-insensitive flags for the feature and multi types.
 */
package app.form2

data class FormFeature(
    val type: String,

    val name: String,

    val conditionals: List<Any>,
) {
    val isFeature: Boolean = type.equals("feature", ignoreCase = true)

    val isMulti: Boolean = type.equals("multi", ignoreCase = true)
}
