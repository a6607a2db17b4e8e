/*
 * Shows an agreement error inside a modal bottom sheet. The public overload owns the sheet state
 * and back handling, and the internal overload draws the illustration, texts and confirm button.
 * The sheet state has only hidden and fully expanded states, so a hide takes it straight back to
 * hidden. Dismissing the sheet reports onCancelClick, and the button reports onConfirmClick.
 */
package fr.ixvator.features.daltador.ui.error

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.daltador.R
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.coroutines.launch
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR

@Composable
fun DaltaDorErrorDisplay(
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val animateIn = remember { mutableStateOf(false) }

    // The scope follows this composition and is needed because hide() suspends and the back
    // callback cannot suspend.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and, with skipPartiallyExpanded, has only hidden and fully expanded
    // states.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = SheetValue.Hidden,
        // True to skip the half expanded state and move from hidden to fully expanded state.
        skipPartiallyExpanded = true
    )

    // The back press is intercepted only while animateIn is true. It then animates the sheet
    // closed instead of leaving the screen.
    BackHandler(enabled = animateIn.value) {
        coroutineScope.launch { bottomSheetState.hide() }
    }

    // Any dismissal of the sheet, by swipe, scrim tap or the hide above, goes to the caller as
    // onCancelClick.
    ModalBottomSheet(
        sheetState = bottomSheetState,
        onDismissRequest = onCancelClick,
        modifier = modifier,
        content = {
            DaltaDorErrorDisplay(
                onConfirmClick = onConfirmClick
            )
        }
    )
}

/**
 * Draws the sheet content without any sheet or back handling, so it depends only on the confirm
 * callback.
 */
@Composable
internal fun DaltaDorErrorDisplay(
    onConfirmClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpaceSize.large),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge)
    ) {
        // The illustration is decorative, so a null contentDescription keeps screen readers from
        // announcing it.
        Illustration(
            drawableRes = VehicleDesignR.drawable.p2p_vehicle_illustration_agreement_error,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(id = R.string.p2p_vehicle_agreement_error_title),
            style = SparkTheme.typography.headline1,
        )
        Text(
            text = stringResource(id = R.string.p2p_vehicle_agreement_error_description),
            style = SparkTheme.typography.body1
        )
        // This is the only button, so cancelling happens only through sheet dismissal or back.
        ButtonFilled(
            onClick = onConfirmClick,
            text = stringResource(id = R.string.p2p_vehicle_agreement_error_action_redirect),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Main
        )
    }
}
