/*
 * Callbacks for an ignored ISBN, leaving the journey, or validation with an optional book.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.compose

import fr.ixvator.features.obvenex.BookInformationIsbn

interface ZalraRixIsbnNavigationListener {

    fun isbnIgnoredEvent()

    fun onIsbnExitUserJourney()

    fun onIsbnValidated(isIsbnRecognized: Boolean, book: BookInformationIsbn? = null)
}
