/*
 * Event type that carries one ISBN book record and shares the ClusterContentWithTitle base.
 */
package app.deposit.isbn

import fr.ixvator.features.obvenex.BookInformationIsbn

data class BookFoundEvent(
    val book: BookInformationIsbn,
) : ClusterContentWithTitle()
