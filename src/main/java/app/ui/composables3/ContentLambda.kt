/*
 * Builds three screen fragments: an address text field with a suggestion dropdown, an item row,
 * and a pull-to-refresh conversation list. The address field reports every change through one
 * callback, passing false for typed text and true for a picked suggestion, while the dropdown's
 * open flag is owned by the caller. The item fragment only feeds its text and action into
 * ItemLayout's slots. The conversation list stacks, in drawing order, the animated body, a thin
 * loader while refreshing, and the pull indicator inside one padded, pull-aware Box.
 */
package app.ui.composables3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.AnimatedStateContent
import conversationlist.ConversationListBody
import app.inbox.ConversationListState
import app.form.fields.ErrorLevel
import formfield.FilledTextField
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import itemlist.ItemAction
import itemlist.ItemModel
import layouts.ItemLayout
import theme.LocalColors
import widgets.LinearLoader
import widgets.pullToRefreshContainer

/**
 * As an extension on ExposedDropdownMenuBoxScope it must be called inside an
 * ExposedDropdownMenuBox, which gives it menuAnchor, ExposedDropdownMenu and exposedDropdownSize;
 * the menu reads expanded but only ever closes itself through expandedState, so opening is left to
 * the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.addressFragment(
    focusRequester: FocusRequester,
    displayErrors: Boolean,
    state: FieldStatus.LocationFieldStatus,
    text: String,
    onTextChange: (String, Boolean) -> Unit,
    label: String,
    expanded: Boolean,
    expandedState: MutableState<Boolean>,
    options: List<String>
) {
    // Captured during composition because the item click lambda runs later, outside composition,
    // and needs it to drop focus after a pick.
    val focusManager = LocalFocusManager.current
    // The error style needs both displayErrors and an Invalid state; in supportingText below only
    // the blank-field message waits for displayErrors.
    val errorLevel = if (displayErrors && state is FieldStatus.Invalid) ErrorLevel.Error else null
    // With no else branch, this when must cover every LocationFieldStatus subtype, so adding a new
    // one means adding a message here.
    val supportingText = when (state) {
        is FieldStatus.Valid -> null
        is FieldStatus.Invalid.Blank ->
            if (displayErrors) stringResource(R.string.req_obligatory_field) else null
        is FieldStatus.Invalid.NotFromSuggestions -> stringResource(R.string.req_field_not_from_suggestions)
    }
    // menuAnchor with PrimaryEditable makes this editable field the menu's anchor, and
    // focusRequester lets the caller move focus into it.
    FilledTextField(
        modifier = Modifier
            .fillMaxWidth()
            .menuAnchor(MenuAnchorType.PrimaryEditable)
            .focusRequester(focusRequester),
        value = text,
        onValueChange = { onTextChange(it, false) },
        required = true,
        label = label,
        errorLevel = errorLevel,
        supportingText = supportingText
    )
    // Dismissing only sets the shared flag to false; exposedDropdownSize sizes the menu to the
    // anchor field's width.
    ExposedDropdownMenu(
        expanded = expanded,
        onDismissRequest = { expandedState.value = false },
        modifier = Modifier.exposedDropdownSize()
    ) {
        // One item per option, in list order; an empty list gives an empty menu. A click first
        // reports the option, then closes the menu, then clears focus.
        options.forEach { option ->
            DropdownMenuItem(
                text = { Text(text = option) },
                onClick = {
                    onTextChange(option, true)
                    expandedState.value = false
                    focusManager.clearFocus()
                }
            )
        }
    }
}

/**
 * Arguments reach ItemLayout by position, so its slot order matters: title, subtitle with caption,
 * description, action, content, then modifier.
 */
@Composable
internal fun itemFragment(
    content: @Composable () -> Unit,
    title: String,
    subtitle: String,
    caption: String,
    description: String,
    enabled: Boolean,
    item: ItemModel,
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier
) {
    ItemLayout(
        { Text(text = title) },
        {
            // Subtitle and caption share one slot, so how they stack is decided by ItemLayout.
            Text(text = subtitle)
            Text(text = caption)
        },
        { Text(text = description) },
        { ItemAction(enabled, item, selected, onSelectedChange) },
        content,
        modifier
    )
}

/**
 * The emptiness flag and isRefreshing both come from state, while the pull gesture and indicator
 * position come from pullToRefreshState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun conversationListFragment(
    pullToRefreshState: PullToRefreshState,
    state: ConversationListState,
    enabled: Boolean,
    onRetry: () -> Unit,
    onConversationClick: (String) -> Unit,
    onEndReached: () -> Unit,
    onConversationLongClick: (String) -> Unit,
    selectionEnabled: Boolean,
    onEmptyStateAction: () -> Unit,
    padding: PaddingValues
) {
    // Padding is applied before filling, so the fragment fills what is left inside the padding,
    // and the pull container covers the whole padded area.
    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
            .fillMaxHeight()
            .pullToRefreshContainer(pullToRefreshState)
    ) {
        // Keyed on emptiness only, so it animates when the list turns empty or non-empty, not when
        // the number of conversations changes; the body gets the animated target value rather than
        // recomputing it.
        AnimatedStateContent(
            state.conversations.isEmpty(),
            label = "ConversationList"
        ) { isEmpty ->
            ConversationListBody(
                isEmpty,
                enabled,
                onRetry,
                state,
                onConversationClick,
                onEndReached,
                onConversationLongClick,
                selectionEnabled,
                onEmptyStateAction
            )
        }
        // Declared after the body, so it is drawn on top at the Box's default top-start corner, 4
        // dp high, and only while refreshing.
        if (state.isRefreshing) {
            LinearLoader(
                Modifier
                    .fillMaxWidth()
                    .height(4.dp)
            )
        }
        // Declared last so it draws above the list and the loader; while refreshing both the
        // loader and this indicator are shown.
        PullToRefreshDefaults.Indicator(
            state = pullToRefreshState,
            isRefreshing = state.isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter),
            color = LocalColors.current.primary
        )
    }
}
