/*
 * Shows the outcome of a buyer's return confirmation inside a full-size centered box, chosen from
 * a nullable ConfirmationState that the caller supplies. Loading shows a spinner. Confirmed shows
 * a modal with an illustration, the given title and the given description. Error shows a generic
 * network error whose retry button calls onConfirmReturn, so the caller re-runs the confirmation
 * and passes in the new state. Both closing the modal and pressing its main button call onDismiss.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.text.Text

import fr.ixvator.common.android.R as CommonR
import fr.ixvator.features.p2pbuyerreturnform.R
import fr.ixvator.features.p2pbuyerreturnform.model.ConfirmationState
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton

@Composable
fun BelveZoFormGenericScreen(
    state: ConfirmationState?,
    title: String,
    description: String,
    onConfirmReturn: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Centered alignment puts the spinner in the middle of the screen, while the error view and
    // the modal fill the whole box themselves.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A null state, or any state not matched here, falls through to else and renders nothing,
        // which leaves an empty box.
        when (state) {
            ConfirmationState.Loading -> Spinner()
            ConfirmationState.Confirmed -> ConfirmationReturnBody(onDismiss, title, description)
            ConfirmationState.Confirmed -> ConfirmationReturnBody(onDismiss, title, description)
            // Retry calls onConfirmReturn rather than onDismiss, so a failed confirmation can be
            // attempted again without leaving the screen.
            ConfirmationState.Error -> GenericError(
                modifier = Modifier.fillMaxSize(),
                illustrationId = CommonR.drawable.commonandroid_illu_error,
                titleResId = CommonR.string.commonandroid_error_default,
                messageResId = CommonR.string.commonandroid_error_network_message,
                button = GenericErrorButton(
                    buttonTextResId = CommonR.string.commonandroid_error_retry_text,
                    onButtonClicked = onConfirmReturn
                )
            )
            else -> Unit
        }
    }
}

@Composable
fun ConfirmationReturnBody(
    onDismiss: () -> Unit,
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // The scaffold's dismiss action and the filled main button both receive onDismiss, so closing
    // the modal and confirming leave the screen the same way.
    ModalScaffold(
        onDismiss,
        modifier.fillMaxSize(),
        mainButton = {
            ButtonFilled(
                onClick = onDismiss,
                text = stringResource(R.string.p2p_buyer_return_form_confirm_return_shipment_button_text),
                modifier = it
            )
        }
    ) {
        // padding(it) applies the scaffold's content padding, and vertical scrolling keeps a long
        // description reachable on short screens.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(it),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription marks the image as decorative. FillHeight scales it to the
            // fixed 180dp height, and its width follows the image's aspect ratio.
            Illustration(
                drawableRes = R.drawable.p2p_buyer_return_form_confirm_return,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp),
                contentScale = ContentScale.FillHeight
            )
            // Title and description arrive as ready strings, so the caller resolves any resources
            // before passing them in.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                style = SparkTheme.typography.headline1
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = description,
                style = SparkTheme.typography.body2
            )
        }
    }
}
