/*
 * Shows the success state after a vehicle reservation as a modal. The filled button and the
 * modal's own dismissal both go through the single onConfirmClick callback. The body stacks an
 * illustration, a headline and a description in a scrollable column. The composable holds no
 * state, and what happens after confirmation is left to the caller.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.vehicleavailability.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR

@Composable
fun VehicleReservationScreen(
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Closing the modal behaves like confirming it
    ModalScaffold(
        onConfirmClick,
        modifier = modifier,
        mainButton = {
            ButtonFilled(
                text = stringResource(R.string.p2p_vehicle_reservation_success_close),
                onClick = onConfirmClick,
                intent = ButtonIntent.Main,
                modifier = it
            )
        }
    ) {
        // The scaffold's content padding comes first, then a vertical gutter. The scroll modifier
        // is applied last, so the padding stays outside the scrolled area and the illustration and
        // texts scroll together when they are taller than the modal.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            modifier = Modifier
                .padding(it)
                .padding(vertical = Layout.gutter)
                .verticalScroll(rememberScrollState())
        ) {
            // Drawn at full width above the title, with null passed as the second argument.
            Illustration(
                VehicleDesignR.drawable.p2p_vehicle_illustration_reservation,
                null,
                modifier = Modifier.fillMaxWidth()
            )

            Text(
                text = stringResource(R.string.p2p_vehicle_reservation_success_title),
                style = SparkTheme.typography.headline1
            )

            Text(
                text = stringResource(R.string.p2p_vehicle_reservation_success_description),
                style = SparkTheme.typography.body2
            )
        }
    }
}
