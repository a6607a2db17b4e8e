/*
 * A ContactsSelectionState variant that carries only a HeaderState and no lead rows.
 */
package app.leads.list

data class EmptyFilterResults(
	val header: HeaderState,
) : ContactsSelectionState
