/*
 * Pairs a string key with an optional Long value, compared by contents.
 */
package app.prerequisite

data class Preference(
    public val key: String,
    public val value: Long?,
)
