/*
 * A ContactsAction that carries one SortType, imported under that alias from SortType2.
 */
package app.leads.list

import app.scoring.SortType2 as SortType

data class SortContact(
	val sortType: SortType,
) : ContactsAction
