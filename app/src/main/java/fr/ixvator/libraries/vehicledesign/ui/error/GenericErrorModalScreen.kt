/*
 * Shows a full-screen error modal whose close control and single bottom button both call the same
 * callback. Its body stacks an error illustration, a headline title and a description, all with
 * text taken from string resources. The scaffold hands its padding to the column, so the content
 * is laid out with that padding.
 */
package fr.ixvator.libraries.vehicledesign.ui.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons
import fr.ixvator.libraries.vehicledesign.R

/**
 * onCloseClick is the only action, so the caller handles dismissal the same way whichever control
 * is used; modifier is applied to the content column, not to the scaffold.
 */
@Composable
fun GenericErrorModalScreen(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The secondary button is hidden, leaving one full-width closing action in the bottom bar.
    FullScreenModalScaffold(
        modalCloseType = ModalCloseType.Closable(onClose = onCloseClick),
        bottomBar = {
            ModalVerticalButtons(
                primaryButtonType = ButtonType.Visible(
                    onClick = onCloseClick,
                    text = stringResource(id = R.string.p2p_vehicle_error_generic_action_close)
                ),
                secondaryButtonType = ButtonType.NotVisible
            )
        }
    ) { padding ->
        ModalColumnContent(padding, modifier) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it.
            Illustration(
                drawableRes = fr.ixvator.common.android.R.drawable.commonandroid_illu_error,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            // The 16dp above and below separate the title from both the illustration and the
            // description.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 16.dp),
                text = stringResource(id = R.string.p2p_vehicle_error_generic_title),
                style = SparkTheme.typography.headline1
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.p2p_vehicle_error_generic_description),
                style = SparkTheme.typography.body2
            )
        }
    }
}
