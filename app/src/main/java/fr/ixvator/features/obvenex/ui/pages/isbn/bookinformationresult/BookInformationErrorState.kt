/*
 * Closed set of failure outcomes a book information lookup can report.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.bookinformationresult

internal sealed class BookInformationErrorState {
    data object Generic : BookInformationErrorState()
    data object UnknownAnalyserError : BookInformationErrorState()
    data object UnavailableAnalyser : BookInformationErrorState()
    /**
     * The only case carrying data; equality compares tries, which defaults to zero.
     */
    data class BookNotFound(val tries: Int = 0) : BookInformationErrorState()
}
