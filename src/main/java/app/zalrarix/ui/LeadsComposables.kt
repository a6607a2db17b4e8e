/*
 * Compose building blocks for a lead list screen: a search header with a count caption, a
 * tri-state select-all checkbox, lead cards, a centred image-and-text layout, a sort button with a
 * bottom sheet of options, and a slide-in selection bar. None of these functions holds list data.
 * Each one draws from the state objects passed to it and reports user input upward as a
 * LeadListAction through onAction. There are three exceptions: lead taps outside selection mode go
 * to onItemClicked, opening the sort sheet goes through showBottomSheet, and the sheet closes
 * through onDismissRequest. The only local state is the search text in searchField, which is
 * dispatched only when the user submits or clears it.
 */
package app.zalrarix.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import app.leads.list.ContactsMode
import app.leads.list.HeaderState
import app.leads.list.LeadItemState
import app.leads.list.LoadMoreItemState
import app.leads.list.SelectionToggleState
import app.leads.list.SortTypeOption
import app.leads.list.SorterItemState
import app.scoring.SortType
import buttons.AppButton
import buttons.AppTextButton
import app.ui.lambdas.ButtonStyle
import buttons.IconPosition
import components.AppIconButton
import dimens.Spacing
import icons.AppIcons
import images.ResourceImage
import inputs.AppTextField
import kotlinx.collections.immutable.ImmutableList
import modifiers.bordered
import selection.RadioButtonRow
import selection.TriStateCheckboxRow
import sheets.AppBottomSheet
import styles.IconButtonStyle
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.mutedColor
import transitions.AnimatedStateContent
import variants.CheckboxVariant

// Leading icon of the search field.
private val headerLambda: @Composable () -> Unit = {
}

/**
 * Stacks the search row above a caption. The search field has weight 1 with fill = false, so it
 * takes the remaining width and the optional close button keeps its own size at the end.
 */
@Composable
public fun leadHeader(
    headerState: HeaderState,
    onAction: (LeadListAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            searchField(
                headerState = headerState,
                onAction = onAction,
                modifier = Modifier.fillMaxWidth().weight(1f, fill = false),
            )
            if (headerState.showActionButton) {
                AppIconButton(
                    icon = AppIcons.close(),
                    onClick = { onAction(LeadListAction.HeaderActionClicked) },
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = IconButtonStyle.Support,
                )
            }
        }
        // The plural form is picked by leadCount, and leadCount and totalCount are passed as the
        // format arguments. For example, 3 of 10 uses the form for 3 and fills in 3 and 10.
        Text(
            text = pluralStringResource(
                2131951673,
                headerState.leadCount,
                headerState.leadCount,
                headerState.totalCount,
            ),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.caption,
        )
    }
}

/**
 * The checkbox only reports a tap. It sends the current selectionToggleState unchanged, so the
 * action handler decides what selecting all or none means. For example, 2 selected out of 5 leads
 * shows Indeterminate.
 */
@Composable
public fun leadSelectionCheckbox(
    leads: ImmutableList<LeadItemState>,
    selectionToggleState: SelectionToggleState,
    onAction: (LeadListAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // All selected (or no leads) is On, some selected is Indeterminate, none is Off.
    val toggleableState = when {
        leads.all { it.isSelected } -> ToggleableState.On
        leads.any { it.isSelected } -> ToggleableState.Indeterminate
        else -> ToggleableState.Off
    }
    TriStateCheckboxRow(
        state = toggleableState,
        onClick = { onAction(LeadListAction.SelectionToggled(selectionToggleState)) },
        modifier = modifier,
        variant = CheckboxVariant.Basic,
    ) {
        SelectionCountLabel(leads = leads)
    }
}

/**
 * Centres an image, a headline, an optional muted subtitle and an optional text button in the
 * whole available area. spacedBy with CenterVertically keeps the group centred while spacing the
 * items apart.
 */
@Composable
public fun counterRow(
    titleRes: Int,
    iconRes: Int,
    modifier: Modifier,
    subtitleRes: Int? = null,
    action: EmptyStateAction? = null,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Spacing.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ResourceImage(
            resId = iconRes,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
        Text(
            text = stringResource(titleRes),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline,
        )
        if (subtitleRes != null) {
            Text(
                text = stringResource(subtitleRes),
                color = mutedColor(LocalAppColors.current.textSecondary),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.caption,
            )
        }
        // The button appears only when an action is given, and tapping it calls that action's
        // onClick directly.
        if (action != null) {
            AppTextButton(
                onClick = action.onClick,
                text = stringResource(2132084902),
            )
        }
    }
}

/**
 * Keeps the typed text locally and dispatches a search only on the keyboard Search key or on
 * clear, never on each keystroke.
 */
@Composable
public fun searchField(
    headerState: HeaderState,
    onAction: (LeadListAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable without keys takes headerState.query only on first composition and keeps
    // the text across configuration changes. Later changes to headerState.query do not replace
    // text the user has already typed.
    val searchQuery = rememberSaveable { mutableStateOf(headerState.query) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    AppTextField(
        value = searchQuery.value,
        onValueChange = { searchQuery.value = it },
        modifier = modifier,
        placeholder = stringResource(2132084906),
        leadingIcon = headerLambda,
        trailingIcon = {
            if (searchQuery.value.isNotEmpty()) {
                // Shown only while the text is non-empty. Clearing resets the field, hides the
                // keyboard, drops focus and immediately dispatches Search with an empty query.
                AppIconButton(
                    icon = AppIcons.close(),
                    onClick = {
                        searchQuery.value = ""
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        onAction(LeadListAction.Search(""))
                    },
                    style = IconButtonStyle.Support,
                )
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                keyboardController?.hide()
                focusManager.clearFocus()
                onAction(LeadListAction.Search(searchQuery.value))
            },
        ),
    )
}

/**
 * Places the lead header at the top and the centred layout below it. SpaceBetween and
 * verticalScroll keep both parts reachable when the height is too small.
 */
@Composable
public fun leadHeaderSection(
    headerState: HeaderState,
    onAction: (LeadListAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(vertical = Spacing.medium)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        leadHeader(headerState = headerState, onAction = onAction)
        counterRow(
            titleRes = 2132084905,
            iconRes = 2131231145,
            modifier = Modifier.weight(1f),
            subtitleRes = 2132084904,
        )
    }
}

/**
 * Draws one lead as a bordered, rounded card. The same tap means different things depending on
 * mode.
 */
@Composable
public fun leadItem(
    leadItem: LeadItemState,
    mode: ContactsMode,
    onAction: (LeadListAction) -> Unit,
    onItemClicked: (LeadItemState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The checkbox of a single lead has only two states, taken directly from isSelected.
    val toggleableState = when (leadItem.isSelected) {
        true -> ToggleableState.On
        false -> ToggleableState.Off
    }
    val isSelectionMode = mode == ContactsMode.SELECTION
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clip(LocalAppShapes.current.medium)
            .bordered(1, LocalAppColors.current.outline, LocalAppShapes.current.medium)
            .padding(Spacing.medium)
            .clickable {
                // In SELECTION mode a tap toggles the lead through onAction. In any other mode it
                // opens the lead through onItemClicked and dispatches no action.
                if (isSelectionMode) {
                    onAction(LeadListAction.LeadToggled(leadItem))
                } else {
                    onItemClicked(leadItem)
                }
            },
    ) {
        LeadItemContent(
            leadItem = leadItem,
            toggleableState = toggleableState,
            isSelectionMode = isSelectionMode,
        )
    }
}

@Composable
public fun selectionToggleRow(
    leads: ImmutableList<LeadItemState>,
    selectionToggle: SelectionToggleState,
    onAction: (LeadListAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Animates between contents when selectionToggle.state changes, and passes the whole toggle
    // state on to the checkbox.
    AnimatedStateContent(
        state = selectionToggle.state,
        modifier = modifier.padding(vertical = Spacing.medium),
    ) {
        leadSelectionCheckbox(
            leads = leads,
            selectionToggleState = selectionToggle,
            onAction = onAction,
        )
    }
}

/**
 * Only opens the sort sheet through the callback. The label is one string for DATE_ASC and another
 * for every other sort type.
 */
@Composable
public fun sorterButton(
    sorterItemState: SorterItemState,
    showBottomSheet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppButton(
        onClick = showBottomSheet,
        text = stringResource(
            if (sorterItemState.sortType == SortType.DATE_ASC) 2132084949 else 2132084950,
        ),
        modifier = modifier,
        style = ButtonStyle.Neutral,
        icon = AppIcons.arrowDown(),
        iconPosition = IconPosition.END,
    )
}

@Composable
public fun animatedLeadList(
    leads: ImmutableList<LeadItemState>,
    mode: ContactsMode,
    onAction: (LeadListAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shown only in SELECTION mode. The offsets equal the content's own height, so the bar slides
    // up from just below its bounds and slides back down on exit.
    AnimatedVisibility(
        visible = mode == ContactsMode.SELECTION,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        SelectionActions(leads = leads, onAction = onAction)
    }
}

/**
 * Shows the centred layout with an action button and, when showCloseButton is true, an end-aligned
 * close button above it. The two buttons dispatch CloseClicked and EmptyStateActionClicked
 * respectively.
 */
@Composable
public fun loadingIndicator(
    showCloseButton: Boolean,
    onAction: (LeadListAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(vertical = Spacing.medium)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        if (showCloseButton) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                AppIconButton(
                    icon = AppIcons.close(),
                    onClick = { onAction(LeadListAction.CloseClicked) },
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = IconButtonStyle.Support,
                )
            }
        }
        counterRow(
            titleRes = 2132084903,
            iconRes = 2131231146,
            modifier = Modifier.weight(1f),
            action = EmptyStateAction(onClick = { onAction(LeadListAction.EmptyStateActionClicked) }),
        )
    }
}

@Composable
public fun loadMoreItem(
    loadMoreItemState: LoadMoreItemState,
    onAction: (LeadListAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The full-width Box centres the content horizontally. The animation runs whenever
    // loadMoreItemState changes, and each state is handed to LoadMoreContent.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        AnimatedStateContent(
            state = loadMoreItemState,
            modifier = modifier,
        ) { state ->
            LoadMoreContent(state = state, onAction = onAction)
        }
    }
}

/**
 * Wraps the sort options in a bottom sheet and passes the same dismiss callback down, so picking
 * an option also closes the sheet.
 */
@Composable
public fun sortDialog(
    selectedSortType: SortType,
    onDismissRequest: () -> Unit,
    onAction: (LeadListAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
    ) {
        sortOptions(
            selectedSortType = selectedSortType,
            onAction = onAction,
            onDismissRequest = onDismissRequest,
        )
    }
}

@Composable
public fun sortOptions(
    selectedSortType: SortType,
    onAction: (LeadListAction) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        Text(
            text = stringResource(2132084946),
            style = LocalAppTypography.current.title,
        )
        // Options appear in SortTypeOption declaration order. The option whose sortType equals
        // selectedSortType is shown as selected, and at most one matches if each option has its
        // own sortType.
        for (option in SortTypeOption.entries) {
            // A tap first dispatches SortTypeSelected and then calls onDismissRequest, so the new
            // sort type is sent before the sheet is asked to close.
            sortOption(
                label = stringResource(option.titleRes),
                selected = selectedSortType == option.sortType,
                onClick = {
                    onAction(LeadListAction.SortTypeSelected(option.sortType))
                    onDismissRequest()
                },
            )
        }
    }
}

/**
 * A radio row whose label is the given text. Whether it is selected and what a tap does both come
 * entirely from the caller.
 */
@Composable
public fun sortOption(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    RadioButtonRow(
        selected = selected,
        onClick = onClick,
    ) {
        Text(text = label)
    }
}
