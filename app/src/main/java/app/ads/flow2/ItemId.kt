/*
 * Wraps an item identifier string in an inline value class for type-safe passing.
 */
package app.ads.flow2

@JvmInline
value class ItemId(val value: String)
