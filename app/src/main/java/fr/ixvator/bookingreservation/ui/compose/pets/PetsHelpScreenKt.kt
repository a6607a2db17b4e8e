/*
 * Shows a help screen about pets, with a large title, a body paragraph and a full-width filled OK
 * button stacked in a padded column. The screen holds no state. Tapping the button only calls the
 * caller's onOkButtonClick, so dismissing the screen or navigating away is left to the caller.
 */
package fr.ixvator.bookingreservation.ui.compose.pets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.text.Text
import fr.ixvator.bookingreservation.R

@Composable
fun PetsHelpScreen(
    onOkButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and the 16dp padding is added after it, so anything the
    // caller sets, such as a background, also covers the padded border.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = stringResource(R.string.booking_reservation_pets_help_title),
            style = SparkTheme.typography.display3,
        )
        Text(
            text = stringResource(R.string.booking_reservation_pets_help_body),
            style = SparkTheme.typography.body1,
        )
        ButtonFilled(
            onClick = onOkButtonClick,
            text = stringResource(R.string.booking_reservation_pets_help_button_ok),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
