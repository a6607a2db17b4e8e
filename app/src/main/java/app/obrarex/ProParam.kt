/*
 * A key/value pair in an ad's info; either side may be null.
 */
package app.obrarex

data class ProParam(
    val key: String?,
    val value: String?,
)
