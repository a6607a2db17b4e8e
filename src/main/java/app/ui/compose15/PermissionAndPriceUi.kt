/*
 * Shared UI pieces: icon-and-label action cells arranged into a sheet that reports a fixed integer
 * code for each tapped action. Lifecycle hooks re-check one permission or a list of them when the
 * screen reaches a chosen lifecycle event, and re-check only those not yet granted. Also includes
 * helpers to format a Price with plural resources, to walk a Context up to its Activity, and to
 * read grant and rationale flags from PermissionState.
 */
package app.ui.compose15

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import fr.ixvator.core.Price

/**
 * One action cell: the icon and label share one tint, which is switched to the theme's disabled
 * variant when enabled is false, and taps are then ignored.
 */
@Composable
private fun ActionRow(
    icon: ImageVector,
    @StringRes textResId: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
) {
    val color = if (enabled) {
        ThemeColorsLocal.LocalColors.current.contentColor
    } else {
        ThemeColorsLocal.disabledColor(ThemeColorsLocal.LocalColors.current.contentColor)
    }
    // clickable comes before padding, so the 8dp padding is part of the touch target.
    Column(
        modifier = modifier
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            imageVector = icon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(color),
        )

        Text(
            text = stringResource(textResId),
            modifier = Modifier.padding(top = 8.dp),
            color = color,
            style = ThemeTypography.LocalTypography.current.labelStyle,
        )
    }
}

/**
 * A sheet with a handle and two rows of actions, each reporting its own fixed code through
 * onAction. In the second row, only purchase details and purchase questions depend on the flags;
 * cancel is always enabled. weight(1f) gives the three cells equal thirds of the row.
 */
@Composable
internal fun ActionRowsSection(
    showFirstActions: Boolean,
    showSecondActions: Boolean,
    onAction: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(ThemeColorsLocal.LocalColors.current.backgroundColor, RectangleShape)
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Sheet handle
        Spacer(
            modifier = Modifier
                .width(36.dp)
                .height(4.dp)
                .background(
                    ThemeColorsLocal.dimmedColor(ThemeColorsLocal.LocalColors.current.contentColor),
                    RoundedCornerShape(100),
                ),
        )
        // With a single weighted cell, the note action spans the full row width.
        Row {
            ActionRow(AppIcons.note, R.string.text_detail_take_note, { onAction(7) }, Modifier.weight(1f))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            ActionRow(AppIcons.purchaseDetails, R.string.text_detail_explain_purchase_details, { onAction(8) }, Modifier.weight(1f), showFirstActions)
            ActionRow(AppIcons.purchaseQuestions, R.string.text_detail_questions_about_purchase, { onAction(9) }, Modifier.weight(1f), showSecondActions)
            ActionRow(AppIcons.cancel, R.string.conversation_compose_action_cancel, { onAction(10) }, Modifier.weight(1f))
        }
    }
}

@Composable
internal fun ObservePermissionOnResume(
    permissionState: PermissionGroupState,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
) {
    // Remembering the observer per permissionState keeps one instance across recompositions, so
    // the effect below can add and later remove that same object. The status is refreshed only
    // while it is not granted.
    val lifecycleObserver = remember(permissionState) {
        LifecycleEventObserver { _, event ->
            if (event == lifecycleEvent && !permissionState.status.isGranted) {
                permissionState.refreshPermissionStatus()
            }
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Lifecycle replays past events to a newly added observer, so a screen that is already resumed
    // triggers a check at once. When the lifecycle or the observer changes, the old registration
    // is removed before the new one is added.
    DisposableEffect(lifecycle, lifecycleObserver) {
        lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycle.removeObserver(lifecycleObserver) }
    }
}

@Composable
private fun ObservePermissionsOnResume(
    permissions: List<PlatformPermission>,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
) {
    // remember compares the list with equals, so a new list with the same permissions keeps the
    // existing observer. On the event, each ungranted permission is refreshed on its own.
    val lifecycleObserver = remember(permissions) {
        LifecycleEventObserver { _, event ->
            if (event == lifecycleEvent) {
                permissions.forEach { permission ->
                    if (!permission.status.isGranted) {
                        permission.refreshPermissionStatus()
                    }
                }
            }
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, lifecycleObserver) {
        lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycle.removeObserver(lifecycleObserver) }
    }
}

internal fun formatPrice(context: Context, price: Price): String {
    // toInt() is used only to choose the plural form; the unconverted value is what gets
    // formatted.
    val qtyString = context.resources.getQuantityString(R.plurals.plurals_core_price_decimal, price.integerPart().toInt(), price.integerPart())
    return if (price.hasDecimals()) {
        // Cents left once the whole units are taken out
        val cents = price.amountInCents - price.integerPart() * 100
        context.getString(
            R.string.price_with_decimals,
            qtyString,
            context.resources.getQuantityString(R.plurals.plurals_core_part_price_decimal, cents.toInt(), cents),
        )
    } else {
        qtyString
    }
}

/**
 * Activity is itself a ContextWrapper, so it is tested inside the loop before baseContext is
 * followed. If the chain ends at a non-wrapper first, error throws IllegalStateException.
 */
internal fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    error("Permissions should be called in the context of an Activity")
}

internal val PermissionState.shouldShowRationale: Boolean
    get() = when (this) {
        PermissionState.Granted -> false
        is PermissionState.Denied -> shouldShowRationale
    }

internal val PermissionState.isGranted: Boolean
    get() = this == PermissionState.Granted
