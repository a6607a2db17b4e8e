/*
 * Shows an ISBN book lookup result: inside the app theme, a surface with rounded top corners
 * renders the book taken from the fragment's arguments and sends cancel and validate clicks back
 * to the fragment.
 */
package isbn.result

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apptheme.AppTheme
import depositui.BookInformationResultComposable
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.ui.pages.isbn.bookinformationresult.BookInformationResultBottomSheetDialogFragment
import l0.f_2
import surface.Surface

@Composable
fun BookInformationResultContent(
    fragment: BookInformationResultBottomSheetDialogFragment
) {
    AppTheme {
        Surface(
            modifier = f_2.j(Modifier),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        ) {
            // Throws unless the fragment was given arguments holding a parcelable under "BOOK".
            val bookInformationIsbn = fragment.requireArguments().getParcelable<BookInformationIsbn>("BOOK")!!
            BookInformationResultComposable(
                bookInformationIsbn,
                fragment::onResultCancelButtonClicked,
                fragment::onResultValidateButtonClicked
            )
        }
    }
}
