/*
 * Wraps a single list id as a Marker value, compared by value equality.
 */
package app.account.holidays

data class EnableAdBookableSuccess(val listId: String) : Marker
