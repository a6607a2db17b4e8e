/*
 * Three composables show one error title and message in different containers: a plain surface, a
 * modal scaffold and a bottom sheet. The screen and modal both hand the texts to GenericError with
 * an action button tied to the caller's callback. The bottom sheet has no button and builds its
 * content from separate illustration, title and message pieces. Only the bottom sheet keeps state,
 * its remembered sheet state.
 */
package fr.ixvator.libraries.vehicledesign.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton
import fr.ixvator.libraries.compose.common.GenericErrorDefaultIllustration
import fr.ixvator.libraries.compose.common.GenericErrorDefaultMessage
import fr.ixvator.libraries.compose.common.GenericErrorDefaultTitle
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The caller's modifier goes on the Surface, so the caller sets size and placement, and the button
 * click is forwarded unchanged.
 */
@Composable
fun VehicleGenericErrorScreen(
    title: CharSequence,
    message: CharSequence,
    onButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier = modifier) {
        GenericError(
            title = title,
            message = message,
            actionButton = GenericErrorButton(onClick = onButtonClicked)
        )
    }
}

@Composable
fun VehicleGenericErrorModal(
    title: CharSequence,
    message: CharSequence,
    onButtonClicked: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Dismissal goes through onDismiss, separate from the button callback, so a button tap closes
    // the modal only if onButtonClicked does so.
    ModalScaffold(
        onDismiss = onDismiss,
        modifier = modifier
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Content sits top-start inside the scaffold's padding values, which keeps it clear of
            // the space the scaffold reserves.
            GenericError(
                title = title,
                message = message,
                actionButton = GenericErrorButton(onClick = onButtonClicked)
            )
        }
    }
}

@Composable
fun VehicleGenericErrorBottomSheet(
    title: CharSequence,
    message: CharSequence,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With skipPartiallyExpanded set, the sheet has no half-open stop and moves only between
    // hidden and fully expanded; it starts hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        initialValue = SheetValue.Hidden
    )

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        modifier = modifier
    ) {
        // The column spans the sheet's full width with large padding, an xlarge gap between items,
        // and items centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpaceSize.large),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // There is no action button, so the user can leave only by dismissing the sheet, which
            // is reported through onDismissRequest.
            GenericErrorDefaultIllustration()
            GenericErrorDefaultTitle(title = title)
            GenericErrorDefaultMessage(message = message)
        }
    }
}
