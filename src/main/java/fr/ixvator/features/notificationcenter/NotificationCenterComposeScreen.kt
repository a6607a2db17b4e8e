/*
 * Hosts the notification center in Compose and connects a view model to lifecycle events,
 * navigation and themed content. While the lifecycle is at least STARTED, it refreshes
 * notifications and handles view model events. These events open deep links, show in-app content,
 * or launch the CRM preferences screen for a result. Pausing reports the exit to the view model.
 */
package fr.ixvator.features.notificationcenter

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.spark.tokens.LocalWindowSizeClass
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.notificationcenter.compose.NotificationCenterComposable
import fr.ixvator.features.notificationcenter.utils.openDeepLink
import fr.ixvator.features.notificationpreferences.NotificationPreferencesNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@Composable
fun NotificationCenterComposeScreen(
    viewModel: NotificationCenterViewModel,
    notificationPreferencesNavigator: NotificationPreferencesNavigator,
    modifier: Modifier = Modifier
) {
    val windowSizeClass: WindowSizeClass = LocalWindowSizeClass.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // The result code and data are ignored, so however the user leaves the preferences screen, the
    // opt-in state is checked again.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        onResult = {
            // Back from the CRM preferences: check the push opt-in state again
            viewModel.checkIfCrmPushActivated()
        },
    )

    // Keyed on Unit, so the effect starts once when the screen enters composition and is cancelled
    // when it leaves; a changed lifecycleOwner does not restart it.
    LaunchedEffect(Unit) {
        // Reruns each time the lifecycle reaches STARTED and is cancelled below it, so
        // notifications refresh on every return to the screen.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.refreshNotifications()

            viewModel.notificationCenterEvent.observeNotNull(lifecycleOwner) {
                when (it) {
                    is NotificationCenterViewModel.NotificationCenterEvent.DeeplinkEvent ->
                        context.openDeepLink(dlUrl = it.deeplink)

                    is NotificationCenterViewModel.NotificationCenterEvent.DisplayInAppEvent ->
                        viewModel.displayInApp(context, it.notificationItem)

                    // Launching through the launcher makes its result callback above run when the
                    // preferences activity finishes.
                    NotificationCenterViewModel.NotificationCenterEvent.RequestOptinEvent -> {
                        launcher.launch(
                            notificationPreferencesNavigator.newIntentToCrmPref(context)
                        )
                    }
                }
            }
        }
    }

    // Keyed on the owner so the observer moves if the owner changes; removal on dispose stops it
    // firing after the screen is gone.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Pause marks the exit, so it also fires when another activity, such as the
                // preferences screen, comes to the front.
                Lifecycle.Event.ON_PAUSE -> {
                    viewModel.onNotificationCenterExit()
                }

                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    LighthouseTheme(false) {
        NotificationCenterComposable(
            windowSizeClass = windowSizeClass,
            modifier = modifier,
            notificationCenterViewModel = viewModel
        )
    }
}
