/*
 * Event carrying the BookInformationIsbn of a found book, as one IsbnDepositEvent case.
 */
package sy.ui.pages

import fr.ixvator.features.obvenex.BookInformationIsbn

data class BookFoundEvent(
    val book : BookInformationIsbn
) : IsbnDepositEvent()
