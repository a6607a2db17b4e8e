/*
 * Builds a full-width success screen with an empty centered top bar, an illustration, a title, a
 * subtitle and one filled button pinned in the bottom bar. The isAppointment flag only chooses
 * which title and subtitle strings are loaded, while the illustration, button text and layout stay
 * the same. Tapping the button just calls onConfirmClick, so the caller decides what happens next.
 */
package fr.ixvator.features.synozo.ui.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.CenterAlignedTopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout

import fr.ixvator.features.synozo.R
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent

/**
 * The caller's modifier is applied to the Scaffold with fillMaxWidth appended after it, so any
 * width the caller sets first still counts.
 */
@Composable
internal fun SynoZoSuccessDisplay(
    isAppointment: Boolean,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier
            .fillMaxWidth(),
        topBar = { SuccessAppBar() },
        bottomBar = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Layout.bodyMargin)
                    .padding(top = 8.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom),
                horizontalAlignment = Alignment.Start,
            ) {
                // The button is the bottom column's only child, so the 8 dp spacing does not show
                // yet and only the 8 dp top and 16 dp bottom padding frame it.
                ButtonFilled(
                    onClick = onConfirmClick,
                    text = stringResource(R.string.vehicle_estimation_success_back_to_search),
                    modifier = Modifier.fillMaxWidth(),
                    intent = ButtonIntent.Main,
                )
            }
        },
    ) { innerPadding ->
        ModalColumnContent(
            innerPadding = innerPadding,
            columnSpacing = 24.dp,
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Illustration(
                drawableRes = R.drawable.vehicle_estimation_appointment_logo,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            // With isAppointment true this shows the appointment title, and with false it shows
            // the generic title.
            Text(
                text = if (isAppointment) {
                    stringResource(R.string.vehicle_estimation_success_appointment_title)
                } else {
                    stringResource(R.string.vehicle_estimation_success_title)
                },
                style = SparkTheme.typography.headline1,
            )
            // The subtitle follows the same flag as the title, so the two texts always come from
            // the same variant.
            Text(
                text = if (isAppointment) {
                    stringResource(R.string.vehicle_estimation_success_appointment_subtitle)
                } else {
                    stringResource(R.string.vehicle_estimation_success_subtitle)
                },
                style = SparkTheme.typography.body2,
            )
        }
    }
}

/**
 * The empty title lambda gives a top bar with no text, which only reserves the bar's space above
 * the content.
 */
@Composable
fun SuccessAppBar() {
    CenterAlignedTopAppBar(
        title = { },
    )
}
