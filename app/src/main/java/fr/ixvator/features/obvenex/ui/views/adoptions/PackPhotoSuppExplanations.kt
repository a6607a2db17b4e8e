package fr.ixvator.features.obvenex.ui.views.adoptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalScaffold
import fr.ixvator.features.obvenex.R

// region Logic

/**
 * Displays the content of the "Pack photo supplémentaire" explanation into a modal sheet
 *
 * @param modifier The modifier to be applied to the bottom sheet
 * @param onClose Callback called when the user clicks on the close button
 */
@Composable
fun PackPhotoSupExplanationModal(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // The close icon and the bottom button both call onClose, so the caller must dismiss the sheet
    // in that callback for either one to close it; title and content are the shared lambdas, built
    // once rather than on each call.
    ModalScaffold(
        onClose = onClose,
        modifier = modifier,
        mainButton = { contentModifier ->
            ButtonFilled(
                onClick = onClose,
                text = stringResource(R.string.obvenex_modal_button),
                modifier = contentModifier,
                intent = ButtonIntent.Support
            )
        },
        title = ComposableSingletons_PackPhotoSuppExplanationsKt.`lambda-1`,
        content = ComposableSingletons_PackPhotoSuppExplanationsKt.`lambda-2`
    )
}

// endregion
