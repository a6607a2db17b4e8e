/*
 * Gathers Compose helpers used around login and notifications: a host that shows content through a
 * ComposeViewHostState, an effect that forwards lifecycle events, a layout wrapper, a notification
 * filter and a reader of login arguments from an intent. ComposeViewHost builds its state once per
 * view and density and shows it on entering composition. It dismisses it and disposes its
 * composition on leaving. After each composition it pushes the current callback, properties and
 * layout direction.
 */
package app.ui.compose15

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import fr.ixvator.features.login.LoginArgsHolder
import app.notifications2.Notification2
import kotlinx.coroutines.awaitCancellation
import java.time.ZoneId
import java.util.UUID

@Composable
fun ComposeViewHost(
    onLoaded: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val parentComposition = rememberCompositionContext()
    // The lambda given to setContent below is captured only once, so reading through this state
    // makes it call the newest content.
    val currentContent by rememberUpdatedState(content)
    // The id survives recreation from saved state, so a rebuilt host keeps the same id.
    val viewId = rememberSaveable { UUID.randomUUID() }
    // Only a new view or density recreates the host; the other parameters are pushed on every composition.
    val viewItem =
        remember(view, density) {
            ComposeViewHostState(onLoaded, properties, view, layoutDirection, density, viewId).apply {
                setContent(parent = parentComposition) {
                    currentContent()
                }
            }
        }

    // Keyed on the host, so when view or density change, the old host is dismissed and disposed
    // before the new one is shown.
    DisposableEffect(viewItem) {
        viewItem.show()
        onDispose {
            viewItem.dismiss()
            viewItem.disposeComposition()
        }
    }

    SideEffect {
        viewItem.onUpdate(onLoaded, properties, layoutDirection)
    }
}

@Composable
internal fun LifecycleEventEffect(
    event: String,
    entry: BackStackEntry,
    lifecycleOwner: LifecycleOwner,
    onEvent: (String) -> Unit,
) {
    LaunchedEffect(lifecycleOwner) {
        // Any event except ON_ANY triggers onEvent, which gets the event parameter, not the
        // lifecycle event that arrived.
        val observer = LifecycleEventObserver { _, currentEvent ->
            if (currentEvent != Lifecycle.Event.ON_ANY) {
                onEvent(event)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The observer stays registered until the effect is cancelled, when the owner changes or
        // the composable leaves composition, and finally removes it then.
        try {
            awaitCancellation()
        } finally {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun BoxLayout(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = ContentMeasurePolicy,
    )
}

// Keeps notifications without a campaign and, per campaign and day, only the latest one.
fun List<Notification2>.sortByGroupAndDate(): List<Notification2> {
    val singleton = mutableListOf<Notification2>()
    singleton.addAll(this.filter { it.campaignLabel == null })

    val grouped = this
        .filter { it.campaignLabel != null }
        .groupBy { it.campaignLabel }

    for ((_, notifications) in grouped) {
        // Days come from the date part of sendDate, pinned to midnight in the device zone, so
        // notifications of one campaign sent at 09:00 and 18:00 on the same date collapse to the
        // 18:00 one.
        val byDay = notifications.groupBy { notification ->
            notification.sendDate.toLocalDate()
                .atStartOfDay(ZoneId.systemDefault())
        }
        byDay.forEach { (_, entries) ->
            singleton.add(entries.maxBy { it.sendDate })
        }
    }

    // Notifications without a campaign and the kept campaign ones are merged and returned newest
    // first.
    return singleton.sortedByDescending { it.sendDate }
}

fun getLoginArgs(intent: Intent?): LoginArgsHolder? {
    // A null intent, or one without a LoginArgsHolder under the "login_args_holder" key, yields
    // null.
    intent?.let {
        return IntentCompat.getParcelableExtra(it, "login_args_holder", LoginArgsHolder::class.java)
    }
    return null
}
