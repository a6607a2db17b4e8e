/*
 * A ContactsAction that carries a single query string for filtering contacts.
 */
package app.leads.list

data class FilterContacts(
	val query: String,
) : ContactsAction
