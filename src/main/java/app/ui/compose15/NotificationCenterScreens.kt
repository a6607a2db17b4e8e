/*
 * Composables for the notification center: one renders inbox content through a router, one builds
 * the notification screen around its view model, and one draws a single action button. The screen
 * composable ties the view model to three things. It hands events to a handler coroutine, it
 * registers the view model with the host lifecycle, and it routes permission-launcher results back
 * to the view model as a request action. The button takes its border and text colors from color
 * strings on the item and falls back to the theme's primary text color.
 */
package app.ui.compose15

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel

@Composable
fun NotificationInboxContent(
    displayFeatures: List<String>,
    messagingInboxNavigator: MessagingInboxNavigator,
    modifier: Modifier = Modifier,
    traceConversationsLoadPerformance: () -> Unit,
) {
    // The navigator must really be a NotificationCenterRouter at runtime; any other implementation
    // makes this cast throw ClassCastException.
    val router = messagingInboxNavigator as NotificationCenterRouter
    val content: @Composable () -> Unit = {
        router.Content(displayFeatures, modifier, traceConversationsLoadPerformance)
    }
    content()
}

@Composable
internal fun NotificationCenterScreen(
    viewModel: NotificationCenterViewModel,
    notificationPreferencesNavigator: NotificationPreferencesNavigator,
    modifier: Modifier = Modifier,
) {
    CommonUtils.ScreenSetupEffect()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The launcher must be registered during composition so it can be passed to the event handler.
    // Its result callback ignores the returned value and always sends the Request action to the
    // view model.
    val permissionLauncher = rememberLauncherForActivityResult(PermissionRequestContract(3)) {
        viewModel.requestPermissionAction(RequestPermissionAction.Request)
    }

    // Keyed on Unit, the handler starts once when the screen enters composition and is not
    // restarted by recomposition. It keeps the lifecycleOwner, context and launcher it captured
    // first, and it is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        handleNotificationCenterEvents(lifecycleOwner, viewModel, context, permissionLauncher, notificationPreferencesNavigator)
    }
    // The view model is itself the lifecycle observer. Keying on lifecycleOwner moves the
    // registration to a new owner if one appears, and onDispose removes it so the old lifecycle
    // stops calling into the view model.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(viewModel)
        onDispose { lifecycleOwner.lifecycle.removeObserver(viewModel) }
    }
    AppSurface {
        NotificationContentLambda(
            modifier,
            viewModel,
        )
    }
}

@Composable
internal fun NotificationItem(
    item: NotificationButton,
    onClickListener: (NotificationButton) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = item.colors
    val defaultColor = colorResource(R.color.text_primary)
    // If the border string is null or parseColorOrNull rejects it, the chain yields null and the
    // theme's text_primary color is used instead.
    val borderColor = colors.borderColor?.let { parseColorOrNull(it) }?.let { Color(it) } ?: defaultColor
    val textColor = colors.textColor?.let { parseColorOrNull(it) }
    // The two padding modifiers stack: 16dp on each side, 32dp above and 10dp below the button.
    OutlinedButton(
        onClick = { onClickListener(item) },
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp, bottom = 10.dp),
        border = BorderStroke(1.dp, borderColor),
    ) {
        Text(
            text = item.text,
            color = textColor?.let { Color(it) } ?: defaultColor,
        )
    }
}
