/*
 * Stores one name and value pair used in the params of items and summaries.
 */
package app.order3

data class Param(
    val name: String,
    val value: String
)
