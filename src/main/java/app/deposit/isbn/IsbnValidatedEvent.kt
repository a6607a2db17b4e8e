/*
 * Event type holding one book record, a sibling of BookFoundEvent under the same base.
 */
package app.deposit.isbn

import fr.ixvator.features.obvenex.BookInformationIsbn

data class IsbnValidatedEvent(
    val book: BookInformationIsbn,
) : ClusterContentWithTitle()
