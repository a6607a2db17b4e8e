/*
 * Builds composable content lambdas and one modifier for the category filter screen: a chip label,
 * checkbox and radio labels, a debug info sheet, and a view-state observer. Each builder takes its
 * model object and returns a lambda with a `RowScope` or `ColumnScope` receiver, so the caller can
 * drop it into a row or column slot. Theme colours and typography come from composition locals,
 * read when the lambda runs in composition. `observeViewState` uses `composed`, so each modified
 * element gets its own remembered flag, which links a launched effect and a position callback.
 */
package categoryfilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.a_2
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import callbacks.ViewActionCallback
import app.notificationpreferences.ui.TextComponent
import effects.ViewStateEffect
import fr.ixvator.libraries.bdcui.compose.categoryfilters.CategoryFilterItem
import kotlinx.coroutines.CoroutineScope
import observers.EventObserver
import options.CheckboxOption
import options.RadioOption
import positioning.ViewPositionCallback
import theme.LocalAppTypography
import theme.LocalThemeColors

/**
 * Label of a selectable category chip, kept on a single line.
 */
fun categoryChipLabel(item: CategoryFilterItem): @Composable RowScope.() -> Unit = {
    TextComponent(
        text = item.name,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}

/**
 * Bottom sheet content listing every key/value pair of [debugInfo], with a divider between entries.
 */
fun debugInfoSheetContent(debugInfo: State<Map<String, String>>): @Composable ColumnScope.() -> Unit = {
    Text(
        text = "DEBUG INFO",
        modifier = e_2.d(Modifier, 1.0f),
        color = Color.f,
        fontSize = 20.sp,
        fontWeight = FontWeight.h,
        textAlign = TextAlign.Center,
    )
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.m,
    ) {
        // Reading `debugInfo.value` during composition subscribes this content to the state, so a
        // new map recomposes the list. Entries follow the map's own iteration order.
        for ((key, value) in debugInfo.value) {
            Text(
                text = "$key:",
                color = Color.b,
                fontSize = 16.sp,
                fontWeight = FontWeight.h,
            )
            // The value is drawn with default styling, under its bold key line.
            Text(text = value)
            // Map keys are unique, so this matches only the last entry. No divider follows the
            // last entry.
            if (key != debugInfo.value.keys.last()) {
                HorizontalDivider(thickness = 1.dp)
            }
        }
    }
}

/**
 * Label of a labelled checkbox.
 */
fun checkboxLabel(option: CheckboxOption): @Composable RowScope.() -> Unit = {
    TextComponent(
        text = option.label,
        modifier = e_2.w(e_2.d(e_2.f(Modifier, 48f), 1.0f), 2),
        color = LocalThemeColors.current.onSurface,
        style = LocalAppTypography.current.body,
    )
}

/**
 * Label of a labelled radio button.
 */
fun radioButtonLabel(option: RadioOption): @Composable RowScope.() -> Unit = {
    TextComponent(
        text = option.label,
        style = LocalAppTypography.current.bodySmall,
    )
}

/**
 * Tracks a view-related flag for this element and runs [onAction] related work when it changes.
 */
@Suppress("UNCHECKED_CAST")
fun Modifier.observeViewState(onAction: () -> Unit): Modifier = composed {
    // Each element gets its own `isActive` flag, created as false. The effect and the position
    // callback share this same state object, which is what links them.
    val view = LocalView.current
    val isActive = remember { mutableStateOf(false) }
    // Keyed on `onAction`, so the listener is rebuilt only when a different lambda is passed in.
    // Otherwise the same instance is handed to `EventObserver` on every recomposition.
    val listener = remember(onAction) { ViewActionCallback(9, onAction) }
    EventObserver(null, listener)
    // Reading the flag here makes the modifier recompose when it flips.
    val active = isActive.value
    val effect = remember(onAction) {
        ViewStateEffect(onAction, isActive, null, 1) as suspend CoroutineScope.() -> Unit
    }
    // `active` is the effect's only key, so the coroutine is cancelled and relaunched each time
    // the flag changes. Replacing `effect` alone does not restart a running coroutine.
    LaunchedEffect(active, effect)
    // Rebuilt only when the hosting view changes.
    val positionCallback = remember(view) { ViewPositionCallback(view, isActive, 2) }
    a_2.d(this, positionCallback)
}
