/*
 * Shows a vehicle availability confirmation modal, or a full-screen loader while the view model
 * reports loading. The screen reads loader visibility from the view model's LiveData and hands
 * only the view model's next action to the stateless display composable. A private helper lays out
 * a circular index badge beside a line of text, both taken from string resources.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.confirm

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.vehicleavailability.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

@Composable
internal fun ConfirmVehicleAvailabilityScreen(
    model: ConfirmVehicleAvailabilityViewModel = hiltViewModel()
) {
    // The initial value true means the loader shows until the LiveData emits its first value.
    val loaderVisible by model.loaderVisibilityState.observeAsState(true)

    if (loaderVisible) {
        LoadingScreen()
    } else {
        // Only the method reference is passed down, so the display composable never depends on the
        // view model.
        ConfirmVehicleAvailabilityDisplay(
            onNextClick = model::onNextClick
        )
    }
}

@Composable
internal fun ConfirmVehicleAvailabilityDisplay(
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Closing the modal and pressing the primary button both call onNextClick, so a dismissal
    // behaves the same as pressing next.
    ModalScaffold(
        onClose = onNextClick,
        modifier = modifier,
        primaryAction =  { contentModifier ->
            ButtonFilled(
                onClick = onNextClick,
                text = stringResource(
                    R.string.p2p_vehicle_confirm_vehicle_availability_serenity_next
                ),
                modifier = contentModifier,
                intent = ButtonIntent.Main
            )
        },
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {}
        }
    )
}

@Composable
private fun IndexedInfo(
    @StringRes infoResId: Int,
    @StringRes indexResId: Int,
    modifier: Modifier = Modifier
) {
    // Top alignment puts the first line of a wrapping text level with the top of the badge.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Clipping comes before the background, so only the circle is filled; in the reverse order
        // the square would be painted.
        Box(
            modifier = Modifier
                .size(SpaceSize.xlarge)
                .clip(CircleShape)
                .background(SparkTheme.colors.mainContainer),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(indexResId),
                color = SparkTheme.colors.main,
                style = SparkTheme.typography.caption.highlight
            )
        }
        HorizontalSpacer(SpaceSize.medium)
        Text(
            text = stringResource(infoResId),
            style = SparkTheme.typography.body2
        )
    }
}
