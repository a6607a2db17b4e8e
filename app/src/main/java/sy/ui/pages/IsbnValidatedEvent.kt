/*
 * IsbnDepositEvent case that carries the BookInformationIsbn of a validated ISBN.
 */
package sy.ui.pages

import fr.ixvator.features.obvenex.BookInformationIsbn

data class IsbnValidatedEvent(
    val book : BookInformationIsbn
) : IsbnDepositEvent()
