/*
 * A ContactsAction that pairs a lead id with the selected flag requested for it.
 */
package app.leads.list

data class SelectContact(
	val leadId: String,
	val isSelected: Boolean,
) : ContactsAction
