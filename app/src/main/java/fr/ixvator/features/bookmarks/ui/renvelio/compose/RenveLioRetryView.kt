package fr.ixvator.features.bookmarks.ui.renvelio.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton
import fr.ixvator.libraries.compose.common.GenericErrorDefaultButton
import fr.ixvator.libraries.compose.common.GenericErrorDefaultMessage
import fr.ixvator.libraries.compose.common.GenericErrorDefaultTitle

/**
 * Generic error screen for Saved ads
 *
 * @param errorMessage Error message to be displayed.
 * @param retry Callback to be invoked when retry button is clicked.
 * @param modifier Modifier to be applied to the layout.
 */
@Composable
internal fun RenveLioRetryView(
    @StringRes errorMessage: Int,
    retry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The resource passed in as errorMessage fills the title slot, not the description; the
    // description keeps the library's default text. Only the button's click handler is replaced by
    // retry, so its label and styling stay the library defaults.
    GenericError(
        modifier = modifier,
        title = { GenericErrorDefaultTitle(stringResource(errorMessage)) },
        message = { GenericErrorDefaultMessage() },
        button = { GenericErrorDefaultButton(genericErrorButton = GenericErrorButton(onButtonClicked = retry)) }
    )
}
