/*
 * Selection control state: a ContactsMode together with whether it is selected.
 */
package app.leads.list

data class SelectionToggleState(
	val selectionMode: ContactsMode,
	val isSelected: Boolean,
)
