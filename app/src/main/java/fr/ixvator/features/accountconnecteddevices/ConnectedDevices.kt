/*
 * Renders an account's connected-devices screen in Compose. The top-level composable first turns a
 * pending one-shot event from its state into a snackbar callback and reports it as consumed. It
 * then lays out a lazy column holding the body text, followed by either one card per active device
 * or two placeholder rows while loading. Each card shows a platform icon, the device name, a tag
 * for the current device, and a date/location line. Cards for devices other than the current one
 * also get a disconnect button that passes that card's device back through the callback.
 */
package fr.ixvator.features.accountconnecteddevices

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.placeholder.textPlaceholder
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import app.model.device.ClientPlatform
import fr.ixvator.usecases.cymetro.model.ActiveDevice

@Composable
internal fun ConnectedDevices(
    state: ConnectedDevicesState,
    onEventConsumed: () -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    onDisconnectFromDevice: (device: ActiveDevice) -> Unit,
    modifier: Modifier = Modifier
) {
    // The snackbar text is resolved with stringResource, which is a composable call, so the event
    // is handled during composition rather than in an effect. DeviceDisconnected maps to a success
    // snackbar; TechnicalError and NetworkError map to error snackbars with different messages.
    when (val event = state.event) {
        is ConnectedDevicesState.Event.None -> Unit
        is ConnectedDevicesState.Event.DeviceDisconnected -> onSnackBarEvent(
            SnackbarEvent.Success(
                message = stringResource(R.string.connected_devices_disconnect_device_success_message),
            )
        )

        is ConnectedDevicesState.Event.TechnicalError -> {
            onSnackBarEvent(
                SnackbarEvent.Error(
                    message = stringResource(R.string.connected_devices_technical_error),
                )
            )
        }

        is ConnectedDevicesState.Event.NetworkError -> {
            onSnackBarEvent(
                SnackbarEvent.Error(
                    message = stringResource(R.string.connected_devices_network_error),
                )
            )
        }
    }
    // Consumption is reported in the same composition as the dispatch, for every event except
    // None. The caller can then clear the event; if state.event stayed non-None, the next
    // recomposition would send the same snackbar again.
    if (state.event !is ConnectedDevicesState.Event.None) {
        onEventConsumed()
    }

    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The body text always comes first, under the fixed key 1, whether or not devices are
        // loading.
        item(1) { ConnectedDevicesBody() }
        when {
            state.isLoading.not() -> {
                // Each card is keyed by installId so it keeps its identity when the list changes.
                // LazyColumn requires keys to be unique, so two devices sharing an installId would
                // break the list.
                items(
                    items = state.devices,
                    key = { it.installId }
                ) {
                    // The 2dp border is drawn first and the 16dp padding after it, so the padding
                    // sits inside the bordered card.
                    ConnectedDevicesActiveDevice(
                        device = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                width = 2.dp,
                                color = SparkTheme.colors.neutralContainer,
                                shape = SparkTheme.shapes.small
                            )
                            .padding(16.dp),
                        onDisconnectFromDevice = onDisconnectFromDevice
                    )
                }
            }

            else -> {
                // While loading, the device list is ignored and exactly two placeholder rows are
                // shown in its place.
                items(
                    count = 2,
                    itemContent = { ActiveDevicePlaceholder() }
                )
            }
        }
    }
}

/**
 * Mimics a device card's layout: a 110×24dp block stands in for the name row, and a full-width
 * 24dp block stands in for the date/location line, 12dp apart.
 */
@Composable
internal fun ActiveDevicePlaceholder(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            Modifier
                .textPlaceholder(true)
                .size(width = 110.dp, height = 24.dp)
        )
        Box(
            Modifier
                .textPlaceholder(true)
                .fillMaxWidth()
                .height(24.dp)
        )
    }
}

/**
 * Shows the verified-devices illustration with a localized content description.
 */
@Composable
internal fun ConnectedDevicesLogo() {
    Illustration(
        drawableRes = R.drawable.connected_devices_verified_devices_icon,
        contentDescription = stringResource(R.string.connected_devices_logo_content_description),
    )
}

@Composable
internal fun ConnectedDevicesBody(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.connected_devices_body_text),
        modifier = modifier,
    )
}

@Composable
internal fun ConnectedDevicesActiveDevice(
    device: ActiveDevice,
    modifier: Modifier = Modifier,
    onDisconnectFromDevice: (device: ActiveDevice) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The background is applied before the padding, so the neutral circle spans 4dp beyond
            // the 18dp icon on each side, 26dp in total.
            ActiveDeviceIcon(
                device.clientId,
                Modifier
                    .background(
                        color = SparkTheme.colors.neutralContainer,
                        shape = SparkTheme.shapes.full,
                    )
                    .padding(4.dp)
                    .size(18.dp)
            )
            HorizontalSpacer(16.dp)
            // As the only weighted child in the row, the name gets whatever width is left after
            // the icon, the spacers and the optional tag. Its one-line ellipsis starts once that
            // width runs out.
            ActiveDeviceName(
                device.deviceName,
                Modifier.weight(.33333334f)
            )
            // Only the current device gets the tag, and the check at the disconnect button is the
            // inverse. So a card shows either the tag or the disconnect button, never both.
            if (device.isCurrent) {
                HorizontalSpacer(24.dp)
                ActiveDeviceCurrent()
            }
        }
        VerticalSpacer(12.dp)
        // Date and location are joined with a single space and passed as one string to the
        // parameter named location.
        ActiveDeviceLocationDate(
            device.date + " " + device.location,
            Modifier.wrapContentWidth()
        )
        if (device.isCurrent.not()) {
            VerticalSpacer(20.dp)
            // The lambda captures this card's device, so the shared callback receives the device
            // whose button was pressed.
            ActiveDeviceDisconnect(
                onClick = { onDisconnectFromDevice(device) }
            )
        }
    }
}

@Composable
internal fun ActiveDeviceIcon(clientId: ClientPlatform, modifier: Modifier = Modifier) {
    // UNKNOWN gets its own "other" description, yet below it shares the computer drawable with
    // WEB. ANDROID and IOS share both the mobile description and the mobile drawable.
    val contentDescription = when (clientId) {
        ClientPlatform.WEB ->
            stringResource(R.string.connected_devices_content_description_computer)

        ClientPlatform.ANDROID,
        ClientPlatform.IOS ->
            stringResource(R.string.connected_devices_content_description_mobile)

        ClientPlatform.UNKNOWN ->
            stringResource(R.string.connected_devices_content_description_other)
    }
    // The when is exhaustive over ClientPlatform, so adding an enum value makes this fail to
    // compile until a drawable is chosen for it.
    val res = when (clientId) {
        ClientPlatform.WEB,
        ClientPlatform.UNKNOWN -> R.drawable.connected_devices_ic_cat_computer

        ClientPlatform.ANDROID,
        ClientPlatform.IOS -> R.drawable.connected_devices_ic_cat_mobile
    }

    Illustration(
        res,
        contentDescription = contentDescription,
        modifier = modifier,
    )
}

@Composable
private fun ActiveDeviceName(
    name: String,
    modifier: Modifier = Modifier,
    textOverflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // The name is limited to one line and ends in an ellipsis by default, so long names never push
    // the row taller.
    Text(
        text = name,
        modifier = modifier,
        overflow = textOverflow,
        maxLines = 1,
    )
}

@Composable
internal fun ActiveDeviceCurrent(
    modifier: Modifier = Modifier
) {
    TagTinted(
        text = stringResource(R.string.connected_devices_current_device),
        modifier = modifier,
        intent = TagIntent.Main,
    )
}

@Composable
private fun ActiveDeviceLocationDate(
    location: String,
    modifier: Modifier = Modifier,
    textOverflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // Drawn in the theme's neutral color and clipped to one line, the same way as the name.
    Text(
        text = location,
        modifier = modifier,
        color = SparkTheme.colors.neutral,
        overflow = textOverflow,
        maxLines = 1,
    )
}

@Composable
internal fun ActiveDeviceDisconnect(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A medium, neutral outlined button; the click behaviour comes entirely from onClick.
    ButtonOutlined(
        onClick = onClick,
        text = stringResource(R.string.connected_devices_disconnect_session),
        modifier = modifier,
        size = ButtonSize.Medium,
        intent = ButtonIntent.Neutral,
    )
}
