/*
 * Reusable Compose pieces for one screen. ValuesSection stacks a feature label, a caption and a
 * flow of selectable filter values, and hands selection straight to the caller's listener.
 * KnowMoreModal draws caller content in a box and lays a bottom sheet over it while the state is
 * ProSellerFee, filling the sheet with FormattedTitle. ModalTextDialog shows a notice message
 * inside a dialog host.
 */
package app.ui.compose15

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import dialog.DialogHost
import filter.ContentFilterValue
import filter.Feature
import filter.ValueSelectionListener
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import app.state5.NoticeKind
import app.continuation2.PriceUiState
import app.continuation2.ProSellerFee
import sheet.AppModalBottomSheet
import theme.LocalAppTypography

var cachedStyle: TextStyle? = null

@Composable
fun ValuesSection(feature: Feature, values: ImmutableList<ContentFilterValue>, onValueSelected: ValueSelectionListener, primaryText: String, secondaryText: String, modifier: Modifier = Modifier) {
    // Chained padding modifiers add up, so this gives 16dp top, 24dp bottom and 16dp on each side.
    Column(
        modifier = modifier
            .padding(top = 16.dp)
            .padding(bottom = 24.dp)
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = feature.label,
            style = LocalAppTypography.current.headline
        )
        Text(
            text = stringResource(id = R.string.app_preferences_switcher),
            modifier = Modifier.padding(top = 16.dp),
            style = LocalAppTypography.current.caption
        )
        // Items are spaced 8dp apart both horizontally and vertically, and sit 16dp below the
        // caption.
        FlowLayout(
            modifier = Modifier.padding(top = 16.dp),
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp
        ) {
            // ValuesSection keeps no selection state, so a selection only shows up once the caller
            // passes updated values back in.
            FilterValueItems(primaryText, secondaryText, values, onValueSelected, feature)
        }
    }
}

/**
 * Shows [content] in a box and, when [screenState] is a [ProSellerFee], a bottom sheet
 * that is dismissed through [dismissKnowMore].
 *
 * @param screenState State deciding whether the bottom sheet is shown
 * @param dismissKnowMore Called when the bottom sheet is dismissed
 * @param modifier Modifier applied to the box
 * @param content Content of the box
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KnowMoreModal(
    screenState: PriceUiState,
    dismissKnowMore: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    val isOpen = remember {
        mutableStateOf(false)
    }
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded = true lets the sheet move only between hidden and fully expanded,
    // with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Hiding the sheet is a suspending animation, so the back press launches it on the remembered
    // scope rather than calling it inline.
    BackHandler(enabled = isOpen.value,
        onBack = {
            scope.launch {
                sheetState.hide()
            }
        }
    )

    // The box is emitted before the sheet, so the sheet is drawn above the content.
    Box(modifier = modifier, content = content)

    // Whether the sheet is shown depends only on screenState. Dismissing it calls dismissKnowMore,
    // and the sheet only leaves composition once the caller moves the state off ProSellerFee.
    if (screenState is ProSellerFee) {
        AppModalBottomSheet(
            onDismissRequest = { dismissKnowMore() },
            sheetState = sheetState
        ) {
            FormattedTitle(
                screenState.title,
                screenState.description
            )
        }
    }
}

@Composable
fun FormattedTitle(text: String, secondaryText: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // When secondaryText is present, the two-argument format string receives text then
        // secondaryText in that order. When it is null, the one-argument string is used, so null
        // is never formatted into the message.
        Text(
            text = if (secondaryText != null) {
                stringResource(id = R.string.time_trial_settings_info,
                    text,
                    secondaryText
                )
            } else {
                stringResource(id = R.string.time_trial_settings_menu_button,
                    text
                )
            }
        )
    }
}

@Composable
fun ModalTextDialog(modalText: NoticeKind, onCloseClick: () -> Unit, modifier: Modifier = Modifier) {
    // onCloseClick serves as the host's dismiss callback, and the message is centred horizontally
    // with 16dp below it.
    DialogHost(onDismiss = onCloseClick, modifier = modifier, content = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BodyText(text = modalText.message, modifier = Modifier.padding(bottom = 16.dp))
        }
    })
}
