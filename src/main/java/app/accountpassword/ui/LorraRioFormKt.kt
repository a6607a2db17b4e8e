/*
 * Builds address-form composables: a text field with a dropdown of suggested addresses, a
 * clickable row that forwards a UI event, and an icon with a text label. The suggestion field
 * keeps its expanded flag in a remembered state and passes that state, with every input and the
 * focus manager, to SheetContent, which draws the menu content. The same state goes to a launched
 * effect, so SheetContent and that effect are the only code here that can change it.
 */
package app.accountpassword.ui

import androidx.compose.foundation.layout.e_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.ComposableSlots
import app.ui.compose.ComposeLambda
import com.google.android.gms.internal.measurement.B1_2
import components.ClickableRow
import com.fenlelia.spark.components.icons.IconSize
import icons.AppIcons
import kotlinx.collections.immutable.ImmutableList

/**
 * Shows the address input with a dropdown of the suggested addresses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AddressSuggestionsField(
    onUIEvent: (UiEventMarker) -> Unit,
    eventMarker: UiEventMarker,
    input: String,
    suggestedAddresses: ImmutableList<String?>,
    showError: Boolean,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // Remembered without keys, so the initial value is computed only on the first composition. For
    // example, an empty first list starts collapsed and stays that way until the keyed effect
    // below updates it.
    val suggestionsState = remember {
        mutableStateOf(suggestedAddresses.isNotEmpty())
    }
    // The empty onExpandedChange ignores the box's own open and close requests, so expansion
    // follows suggestionsState alone.
    ExposedDropdownMenuBox(
        expanded = suggestionsState.value,
        onExpandedChange = {},
        modifier = modifier,
        content = rememberComposableLambda(
            92600554,
            true,
            SheetContent(showError, input, eventMarker, onUIEvent, suggestionsState, suggestedAddresses, focusManager),
        ),
    )
    // Keeps the dropdown state in sync with the current suggestions
    val effect = remember(suggestedAddresses) { EffectHandlerLambda(suggestedAddresses, suggestionsState, null, 0) }
    // A new suggestedAddresses key cancels the running effect and starts the newly remembered one.
    LaunchedEffect(suggestedAddresses, effect)
}

@Composable
internal fun AddressItem(
    onUIEvent: (UiEventMarker) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on onUIEvent, so ClickableRow gets the same click action across recompositions until
    // the callback itself changes.
    val event = remember(onUIEvent) { ConstantCallbackAction(onUIEvent, 0) }
    ClickableRow(
        onClick = event,
        modifier = modifier,
        content = defaultContentLambda,
    )
}

internal val sheetContentLambda = composableLambdaInstance(1300361693, false, ComposableSlots(8))

/**
 * Created once when the file loads and shared as the row content of every AddressItem.
 */
internal val defaultContentLambda = composableLambdaInstance(1565674341, false, ComposeLambda(10))

@Composable
internal fun BlueBox(
    modifier: Modifier = Modifier,
) {
    // The label comes from a string resource, so it follows the device locale.
    B1_2.b(
        AppIcons.messageIcon(),
        stringResource(2132087912),
        modifier = e_2.o(modifier, 16.dp),
        size = IconSize.Small,
    )
}
