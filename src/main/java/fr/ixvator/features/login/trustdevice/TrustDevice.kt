/*
 * Shows a screen asking the user to trust the current device: an illustration, a title and a
 * description, then two buttons pushed to the bottom. The caller owns TrustDeviceState and passes
 * callbacks. isLoading disables the trust button and shows its spinner. One-shot events are
 * handled in a LaunchedEffect, which calls onDeviceTrusted for DeviceTrusted and then
 * onEventConsumed so the caller can clear the event.
 */
package fr.ixvator.features.login.trustdevice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.clockArrow

import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.TrustDeviceEvent
import fr.ixvator.features.login.entities.TrustDeviceState

@Composable
fun TrustDevice(
    state: TrustDeviceState,
    onLaterClicked: () -> Unit,
    onEventConsumed: () -> Unit,
    onDeviceTrusted: () -> Unit,
    onTrustDeviceClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The effect restarts only when state.event changes by equality, so an event left in place
        // is not handled twice. Clearing it through onEventConsumed lets an equal event fire again
        // later.
        LaunchedEffect(state.event) {
            // None is the resting value. Returning here skips onEventConsumed, so the caller is
            // told to consume only real events.
            if (state.event is TrustDeviceEvent.None) return@LaunchedEffect
            when (state.event) {
                is TrustDeviceEvent.DeviceTrusted -> {
                    onDeviceTrusted()
                }

                // Loading events trigger nothing here, because the spinner comes from
                // state.isLoading. They still reach onEventConsumed below.
                TrustDeviceEvent.HideLoading -> Unit
                TrustDeviceEvent.ShowLoading -> Unit
                is TrustDeviceEvent.None -> Unit
            }
            // Runs after every event other than None; for DeviceTrusted it runs after
            // onDeviceTrusted returns.
            onEventConsumed()
        }

        Logo(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )

        Title(
            modifier = Modifier.padding(top = 40.dp)
        )

        Subtitle(
            modifier = Modifier.padding(top = 16.dp)
        )

        // The weight takes all leftover height, pinning both buttons to the bottom. This holds
        // when the caller's modifier gives the Column a bounded height.
        Spacer(modifier = Modifier.weight(1f))

        TrustDeviceCta(
            onClick = onTrustDeviceClicked,
            isEnabled = state.isLoading.not(),
            isLoading = state.isLoading,
            modifier = Modifier.fillMaxWidth(),
        )

        LaterCta(
            onClick = onLaterClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
    }
}

@Composable
fun Logo(modifier: Modifier = Modifier) {
    Illustration(
        icon = R.drawable.login_ic_simplify_connection,
        contentDescription = stringResource(R.string.login_trust_device_logo_content_description),
        modifier = modifier,
    )
}

@Composable
fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.login_trust_device_title),
        style = SparkTheme.typography.display3,
        modifier = modifier,
    )
}

@Composable
fun Subtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.login_trust_device_description),
        modifier = modifier,
    )
}

@Composable
fun TrustDeviceCta(
    onClick: () -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        onClick = onClick,
        text = stringResource(R.string.login_trust_device_button_text),
        enabled = isEnabled,
        isLoading = isLoading,
        modifier = modifier,
    )
}

/**
 * This button takes no enabled flag, so it stays tappable while loading.
 */
@Composable
fun LaterCta(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonOutlined(
        onClick = onClick,
        text = stringResource(R.string.login_trust_device_later_button_text),
        icon = SparkIcons.clockArrow,
        modifier = modifier,
    )
}
