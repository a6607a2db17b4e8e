package app.leads.list

/**
 * An action on the contacts (leads) list: select, select all, sort, filter, mark as read.
 */
interface ContactsAction
