/*
 * Checks that IsbnBookNotFound picks its texts from tries. At 0 it gives the first description and
 * a retry button. At 2 it gives the two-shots description, no negative button and a fill-manually
 * positive button.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import fr.ixvator.features.obvenex.R
import org.junit.Assert.assertEquals
import org.junit.Test

class DepositAlertDialogStateTest {

    @Test
    fun `a book not found offers a retry on the first scan only, then manual entry alone`() {
        val first = DepositAlertDialogState.IsbnBookNotFound(tries = 0)
        val again = DepositAlertDialogState.IsbnBookNotFound(tries = 2)

        assertEquals(R.string.deposit_book_isbn_analyze_book_not_found_first_description, first.messageRes)
        assertEquals(R.string.common_retry, first.negativeButtonRes)
        assertEquals(R.string.deposit_book_isbn_analyze_book_not_found_two_shots_description, again.messageRes)
        assertEquals(null, again.negativeButtonRes)
        assertEquals(R.string.deposit_book_isbn_analyze_book_not_found_fill_manually, again.positiveButtonRes)
    }
}
