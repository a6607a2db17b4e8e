/*
 * Draws the connected devices screen from a ConnectedDevicesState: a title, then a loading
 * skeleton, an empty message or one row per device. Each row shows a platform badge, the device
 * id, the last connection and location, and a disconnect button unless it is the current device.
 * Whenever state.event changes, a LaunchedEffect runs EventMessageCoroutine, which turns the event
 * into a snackbar and then calls onEventConsumed.
 */
package fr.ixvator.features.accountconnecteddevices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import badge.BadgeBase
import button.ButtonIntent
import button.ButtonSize
import button.ButtonWithResource
import fr.ixvator.usecases.cymetro.model.ActiveDevice
import loading.placeholder
import app.model.device.ClientPlatform
import snackbar.SnackbarEvent
import spacer.HorizontalSpacer
import spacer.VerticalSpacer
import tag.Tag
import tagstyle.TagIntent
import app.notificationpreferences.ui.TextComponent
import ui.theme.ThemeColorsLocal
import theme.ThemeShapesLocal
import app.ui.compose15.ComposeHelpers

/**
 * Tag shown next to the device currently in use.
 */
@Composable
fun CurrentDeviceTag(modifier: Modifier = Modifier) {
    // Uses the Main tag intent and a fixed label, so only the modifier varies between call sites.
    Tag(
        stringResource(R.string.account_connected_devices_current_device),
        modifier,
        TagIntent.Main,
    )
}

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    onAction: () -> Unit
) {
    // The label is always the disconnect string, so only the click handler differs from row to
    // row.
    ButtonWithResource(
        onAction,
        stringResource(R.string.account_connected_devices_disconnect),
        modifier,
        ButtonSize.Medium,
        intent = ButtonIntent.Neutral,
    )
}

/**
 * Picks the icon and the accessibility label from the platform. Both `when` expressions have no
 * else branch, so a new ClientPlatform value will not compile until it is mapped in each one.
 */
@Composable
fun DeviceStatusBadge(status: ClientPlatform, modifier: Modifier) {
    // The icon is tinted with the theme color (SrcIn blending)
    val colorFilter = ColorFilter.tint(ThemeColorsLocal.current.primary)
    // ANDROID and IOS get their own labels, but WEB and OTHER share the web label.
    val contentDescription = when (status) {
        ClientPlatform.ANDROID -> stringResource(R.string.account_connected_devices_platform_android)
        ClientPlatform.IOS -> stringResource(R.string.account_connected_devices_platform_ios)
        ClientPlatform.WEB,
        ClientPlatform.OTHER,
            -> stringResource(R.string.account_connected_devices_platform_web)
    }
    // The icon is coarser than the label: ANDROID and IOS share one icon, and WEB and OTHER share
    // another.
    val iconResourceId = when (status) {
        ClientPlatform.ANDROID,
        ClientPlatform.IOS,
            -> R.drawable.ic_play_circle_filled

        ClientPlatform.WEB,
        ClientPlatform.OTHER,
            -> R.drawable.ic_admin_panel_settings
    }
    BadgeBase(
        iconResourceId,
        contentDescription,
        modifier,
        colorFilter = colorFilter,
    )
}

/**
 * Secondary text color, one line, cut with an ellipsis when too long.
 */
@Composable
fun DeviceSubtitleText(
    text: String,
    modifier: Modifier = Modifier
) {
    TextComponent(
        text = text,
        modifier = modifier,
        color = ThemeColorsLocal.current.textSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Default text color, one line, cut with an ellipsis when too long.
 */
@Composable
fun DeviceText(
    text: String,
    modifier: Modifier = Modifier
) {
    TextComponent(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Skeleton shown while the devices are loading.
 */
@Composable
fun DevicePlaceholder(modifier: Modifier) {
    // Two bars 12 dp apart: a short 110×24 dp one and a full-width 24 dp one. placeholder(true)
    // always shows the placeholder look, so the caller hides this composable by not emitting it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Spacer(Modifier.placeholder(true).size(width = 110.dp, height = 24.dp))
        Spacer(Modifier.placeholder(true).fillMaxWidth().height(24.dp))
    }
}

@Composable
fun ConnectedDevicesContent(
    state: ConnectedDevicesState,
    onEventConsumed: () -> Unit,
    onDisconnectFromDevice: (ActiveDevice) -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    modifier: Modifier
) {
    // Read during composition because the LaunchedEffect block is not composable and cannot call
    // stringResource. EventMessageCoroutine resolves its strings through these resources.
    val resources = ComposeHelpers.getLocalResources()

    // Keyed on state.event, so the effect runs again only when the event changes. Because events
    // are singletons, setting the same event twice with no other value in between shows only one
    // snackbar.
    LaunchedEffect(state.event) {
        // Built and invoked right away, with the state captured when the effect launched.
        EventMessageCoroutine(
            state = state,
            onSnackBarEvent = onSnackBarEvent,
            resources = resources,
            onEventConsumed = onEventConsumed
        )()
    }

    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is always the first item, whether the screen is loading, empty or filled.
        item { ScreenTitle(Modifier.fillMaxWidth()) }
        when {
            // Loading is checked first, so the skeleton replaces the list even when devices is
            // already non-empty.
            state.isLoading -> item { DevicePlaceholder(Modifier.fillMaxWidth()) }

            // Empty state
            state.devices.isEmpty() -> item { EmptyMessage() }

            // List of connected devices
            else -> items(state.devices) { device ->
                DeviceItem(device, Modifier.fillMaxWidth(), onDisconnectFromDevice)
            }
        }
    }
}

@Composable
fun DeviceItem(
    device: ActiveDevice,
    modifier: Modifier,
    onDisconnect: (ActiveDevice) -> Unit
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            DeviceStatusBadge(
                device.platform,
                Modifier
                    .background(ThemeColorsLocal.current.iconBackground, ThemeShapesLocal.current.iconShape)
                    .padding(4.dp)
                    .size(18.dp),
            )
            HorizontalSpacer(16.dp)
            // As the only weighted child in the Row, the id takes all width left after the badge,
            // spacers and tag. A long id is therefore cut with an ellipsis instead of pushing the
            // tag off screen.
            DeviceText(text = device.id, modifier = Modifier.weight(1f / 3))
            if (device.isCurrentDevice) {
                HorizontalSpacer(24.dp)
                CurrentDeviceTag()
            }
        }
        VerticalSpacer(12.dp)
        // Joins the two fields with a single space and no formatting of its own. An empty location
        // leaves a trailing space.
        DeviceSubtitleText(
            text = device.lastConnectedAt + " " + device.location,
            modifier = Modifier.wrapContentWidth(),
        )
        // The device in use cannot be disconnected from here
        if (!device.isCurrentDevice) {
            VerticalSpacer(20.dp)
            // Captures this row's device, so the callback receives the exact ActiveDevice to
            // disconnect.
            ActionButton(onAction = { onDisconnect(device) })
        }
    }
}

@Composable
fun ScreenTitle(modifier: Modifier) {
    TextComponent(
        text = stringResource(R.string.account_connected_devices_title),
        modifier = modifier
    )
}

@Composable
fun EmptyMessage() {
    // Shown only when loading is over and the device list is empty.
    BadgeBase(
        R.drawable.ic_connected_devices_empty,
        stringResource(R.string.account_connected_devices_empty),
    )
}
