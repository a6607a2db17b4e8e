/*
 * Composables for a dashboard ad card, plus key-event routing for callers below API 28.
 * dispatchKeyEventForCallback walks an activity, dialog or view through a fixed order: special
 * listeners first, then the window, then the unhandled-key manager, then plain KeyEvent dispatch.
 * dispatchPendingKeyEvent forwards an event to a view that has captured its key code in the
 * manager's captured-keys array. The top-level fields cache reflective lookups once per process,
 * and the Checked flags mark that a lookup ran even when it found nothing.
 */
package app.ui.compose15

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import button.AppButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import ad.dialogs.DashboardOnlineAdUi
import keydispatch.KeyEventOwner
import tag.Tag
import tagstyle.TagStyle
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Set after the first attempt to find onMenuKeyEvent, so a failed lookup is not retried on every
 * menu key.
 */
var menuKeyChecked = false

/**
 * Null when the action bar class has no onMenuKeyEvent(KeyEvent) method; the menu key is then
 * handled without it.
 */
var onMenuKeyEventMethod: Method? = null

var dialogListenerChecked = false

/**
 * Holds the dialog's private key-listener field once found and made accessible, or null if the
 * field does not exist.
 */
var dialogOnKeyListenerField: Field? = null

@Composable
fun DashboardOnlineAd(dashboardOnlineAd: DashboardOnlineAdUi, onAction: (DashboardOnlineAdUi) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
    ) {
        OnlineAdContent(
            dashboardOnlineAd = dashboardOnlineAd,
            onAction = onAction
        )
    }
}

@Composable
fun OnlineAdContent(dashboardOnlineAd: DashboardOnlineAdUi, onAction: (DashboardOnlineAdUi) -> Unit) {
    Column(
        modifier = Modifier
            .clip(LocalAppShapes.current.card)
            .background(LocalAppColors.current.surface())
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp)
    ) {
        // The tag, title, description and button strings are fixed resources; only the button's
        // callback depends on dashboardOnlineAd.
        Tag(text = stringResource(id = R.string.string_11351), style = TagStyle.Basic)

        // Title text
        Text(
            text = stringResource(id = R.string.string_11509),
            modifier = Modifier.padding(vertical = 8.dp),
            style = LocalAppTypography.current.title
        )

        // Description text
        Text(
            text = stringResource(id = R.string.string_11508),
            style = LocalAppTypography.current.body
        )

        // remember keyed on onAction and dashboardOnlineAd keeps the same click lambda across
        // recompositions until either key changes.
        AppButton(
            text = stringResource(id = R.string.string_11512),
            onClick = remember(onAction, dashboardOnlineAd) {
                {
                    onAction(dashboardOnlineAd)
                }
            },
            modifier = Modifier.padding(top = 8.dp),
            style = ButtonIntent.Basic
        )
    }
}

/**
 * Returns false straight away on API 28 and above, leaving such events to the platform.
 */
fun dispatchPendingKeyEvent(view: View, event: KeyEvent): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return false
    }
    val manager = ViewCompat.UnhandledKeyEventManager.at(view)
    val lastDispatchedPreV28 = manager.mLastDispatchedPreViewKeyEvent
    // Compared by identity against the last event seen. If the same KeyEvent instance comes back,
    // false is returned so it is not routed twice.
    if (lastDispatchedPreV28 != null && lastDispatchedPreV28.get() == event) {
        return false
    }
    // Stored weakly so the manager does not keep the event alive.
    manager.mLastDispatchedPreViewKeyEvent = WeakReference(event)
    var receiver: WeakReference<View>? = null
    var sparseArray: SparseArray<WeakReference<View>>? = manager.mCapturedKeys
    if (sparseArray == null) {
        sparseArray = SparseArray<WeakReference<View>>()
        manager.mCapturedKeys = sparseArray
    }

    val reference = sparseArray as SparseArray<WeakReference<View>>
    // Key release ends a capture. For example, with a view captured for key code 66, an
    // ACTION_DOWN finds it through the lookup below and keeps the entry. The ACTION_UP removes the
    // entry while still delivering to that view, so later events for 66 find nothing and return
    // false.
    if (event.action == KeyEvent.ACTION_UP) {
        val index = reference.indexOfKey(event.keyCode)
        if (index >= 0) {
            receiver = reference.valueAt(index)
            reference.removeAt(index)
        }
    }

    if (receiver == null) {
        receiver = reference[event.keyCode]
    }

    // True is returned once a receiver exists, even if its view has been collected or detached, so
    // the event counts as consumed either way.
    if (receiver != null) {
        val targetView = receiver.get()
        if (targetView != null && targetView.isAttachedToWindow) {
            ViewCompat.UnhandledKeyEventManager.onUnhandledKeyEvent(targetView, event)
        }
        return true
    }
    return false
}

fun dispatchKeyEventForCallback(
    callback: KeyEventOwner?,
    targetView: View?,
    callbackTarget: Window.Callback?,
    event: KeyEvent
): Boolean {
    // With no callback owner there is nothing to fall back on, so the event is reported as
    // unhandled.
    if (callback == null) return false

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // From API 28 the owner's own dispatch is used directly and none of the steps below run.
        return callback.superDispatchKeyEvent(event)
    }

    if (callbackTarget is Activity) {
        val activity = callbackTarget
        // onUserInteraction runs before any handler, so the activity sees every key event,
        // including ones consumed later.
        activity.onUserInteraction()
        val targetWindow = activity.window
        if (targetWindow.hasFeature(Window.FEATURE_ACTION_BAR)) {
            val actionBar = activity.actionBar
            // The menu key is offered to the action bar first, and only when the window has an
            // action bar feature.
            if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                if (!menuKeyChecked) {
                    try {
                        onMenuKeyEventMethod = actionBar.javaClass.getMethod(
                            "onMenuKeyEvent",
                            KeyEvent::class.java
                        )
                    } catch (e: NoSuchMethodException) {
                    }
                    menuKeyChecked = true
                }
                val eventMethod = onMenuKeyEventMethod
                var consumed = false
                try {
                    if (eventMethod != null) {
                        val result = eventMethod.invoke(actionBar, event)
                        // A null or missing result counts as not consumed. Reflection errors are
                        // swallowed and also leave consumed false.
                        consumed = (result as Boolean?) ?: false
                    }
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                }

                if (consumed) {
                    return true
                }
            }
        }

        // The window's view hierarchy gets the event next; a true result stops the chain.
        if (targetWindow.superDispatchKeyEvent(event)) {
            return true
        }

        val decorView = targetWindow.decorView
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // The unhandled-key manager on the decor view gets a chance before the final fallback.
            if (ViewCompat.UnhandledKeyEventManager.at(decorView).dispatch(decorView, event)) {
                return true
            }
        }

        // As the last step, the event is dispatched to the activity as receiver, using the decor
        // view's dispatcher state to track key sequences.
        return event.dispatch(
            activity,
            decorView?.keyDispatcherState ?: null,
            activity
        )
    }

    if (callbackTarget is Dialog) {
        val dialog = callbackTarget
        if (!dialogListenerChecked) {
            try {
                // The private field is looked up on Dialog itself with getDeclaredField. If it is
                // absent, the dialog's key listener is skipped and dispatch continues with the
                // window.
                val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                field.isAccessible = true
                dialogOnKeyListenerField = field
            } catch (e: NoSuchFieldException) {
            }
            dialogListenerChecked = true
        }
        val onKeyListenerField = dialogOnKeyListenerField
        val listener = if (onKeyListenerField != null) {
            try {
                onKeyListenerField.get(dialog) as DialogInterface.OnKeyListener?
            } catch (e: IllegalAccessException) {
                null
            }
        } else {
            null
        }

        // A registered dialog key listener gets first refusal, matching the activity's menu-key
        // step above.
        if (listener?.onKey(dialog, event.keyCode, event) == true) {
            return true
        }

        val targetWindow = dialog.window
        if (targetWindow!!.superDispatchKeyEvent(event)) {
            return true
        }

        val decorView = targetWindow.decorView
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (ViewCompat.UnhandledKeyEventManager.at(decorView).dispatch(decorView, event)) {
                return true
            }
        }

        return event.dispatch(
            dialog,
            decorView?.keyDispatcherState ?: null,
            dialog
        )
    }

    // For a plain view, only the unhandled-key manager is tried before falling back to the owner.
    if (targetView != null) {
        var treeRecorded = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (ViewCompat.UnhandledKeyEventManager.at(targetView).dispatch(targetView, event)) {
                treeRecorded = true
            }
        }

        if (treeRecorded) {
            return true
        }
    }

    // Reached when callbackTarget is neither an activity nor a dialog and no view step consumed
    // the event.
    return callback.superDispatchKeyEvent(event)
}
