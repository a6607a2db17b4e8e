/*
 * Header data: total, found and found-unread lead counts, filter flag, query and canEditTalviVia.
 */
package app.leads.list

data class HeaderState(
	val allLeads: Int,
	val foundLeads: Int,
	val foundUnreadLeads: Int,
	val isFilterActive: Boolean,
	val query: String,
	val canEditTalviVia: Boolean,
)
