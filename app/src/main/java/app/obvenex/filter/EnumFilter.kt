/*
 * Pairs one filter key with a list of string values.
 */
package app.obvenex.filter

data class EnumFilter(
    val key: String,
    val value: List<String>
) : Filter2
