/*
 * A ContactsAction that carries the LeadItemState rows to mark as read.
 */
package app.leads.list

data class MarkAsRead(
	val leads: List<LeadItemState>,
) : ContactsAction
