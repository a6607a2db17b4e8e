/*
 * Holds one list id as a Marker value, compared by value equality.
 */
package app.account.holidays

data class MeldeVikRedirection(val listId: String) : Marker
