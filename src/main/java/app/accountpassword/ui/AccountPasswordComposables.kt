/*
 * Compose building blocks for account screens: a read-only dropdown field with a non-focusable
 * option menu, a card with an optional count and two buttons, a tabbed pager card, the password
 * field and the phone-number navigation content. Each function draws its layout from arguments and
 * passes its callbacks on. Shared state arrives as MutableState parameters: the menu's expanded
 * flag, the account-updated flag and the call-to-action position are read or written here and
 * owned by the caller. In the paged card, pagerState links the tabs to the visible page.
 */
package app.accountpassword.ui

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavHostController
import fr.ixvator.features.accountpassword.AccountPasswordState
import fr.ixvator.features.accountpassword.PasswordTextField
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberActivity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

// region Dropdown field
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.DropdownSelectField(
    isError: Boolean,
    value: String,
    fieldState: DropdownFieldState,
    onIconAction: (String) -> Unit,
    expanded: MutableState<Boolean>,
    options: ImmutableList<*>,
    focusManager: FocusManager,
) {
    // The field is the menu's non-editable anchor, and exposedDropdownSize below sizes the menu to
    // it. isError maps to FormFieldState.Error and false maps to null, so no other field state is
    // ever set from here. Typed changes go straight to fieldState.onValueChange.
    FormTextField(
        value = value,
        onValueChange = fieldState::onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .menuAnchor(MenuAnchorType.PrimaryNotEditable),
        label = stringResource(2132087915),
        placeholder = stringResource(2132087914),
        leadingContent = { DropdownArrowIcon() },
        trailingContent = { DropdownActionIcon(onIconAction) },
        state = if (isError) FormFieldState.Error else null,
        helper = stringResource(2132087913),
    )
    // The menu does not take focus so the anchor field keeps it
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.exposedDropdownSize(),
        properties = PopupProperties(focusable = false, dismissOnClickOutside = false),
    ) {
        // Within this function the expanded flag is only ever set to false, on a dismiss request.
        // Because dismissOnClickOutside is false, tapping outside does not close the menu, so
        // DropdownOptions gets the flag and the focus manager to act on a choice.
        DropdownOptions(options, fieldState, focusManager, expanded)
    }
}
// endregion

// region Count summary card
@Composable
internal fun ColumnScope.CountSummaryCardContent(
    showIllustration: Boolean,
    count: () -> Int?,
    onTextClick: (Int) -> Unit,
    header: @Composable ColumnScope.(Int?) -> Unit,
    onPrimaryClick: () -> Unit,
    buttonType: ButtonType,
    onSecondaryClick: () -> Unit,
) {
    // Optional illustration on the left and the content column filling whatever width is left.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(defaultMargin),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // On a compact screen the image is 160dp wide, otherwise 450dp. It is cropped to the full
        // row height and rounded only on its start corners so it sits flush with the card's left
        // edge.
        if (showIllustration) {
            ResourceImage(
                drawableRes = 2131231557,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(if (isCompactScreen()) 160.dp else 450.dp)
                    .clip(RoundedCornerShape(topStart = defaultMargin, bottomStart = defaultMargin)),
                contentScale = ContentScale.Crop,
            )
        }
        // weight(1f) gives this column the row width left after the image, or the whole width when
        // no image is shown.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
        ) {
            // The count is read once and the same value feeds both the header and the link text,
            // so they cannot show different counts in one composition.
            val currentCount = count()
            // This inner column takes the leftover height and scrolls, so a tall header cannot
            // push the link and buttons off the bottom of the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(top = defaultPadding),
            ) {
                header(currentCount)
            }
            // ClickableText passes the character offset of the tap to onTextClick, not a count or
            // an index.
            ClickableText(
                text = buildAnnotatedString {
                    withStyle(
                        LocalThemeTypography.current.body.toSpanStyle()
                            .copy(color = LocalThemeColors.current.primary)
                    ) {
                        // Without a count a generic text is shown
                        if (currentCount == null) {
                            append(stringResource(2132084899))
                        } else {
                            // The count is the format argument; with 3 the text is formatted with
                            // 3 in place.
                            append(stringResource(2132084898, currentCount))
                        }
                    }
                },
                modifier = Modifier
                    .padding(top = defaultSpacing)
                    .padding(horizontal = defaultMargin),
                onClick = onTextClick,
            )
            // Both buttons have weight(1f), so they split the row equally with a 12dp gap, and
            // both use the same buttonType.
            Row(
                modifier = Modifier
                    .padding(horizontal = defaultMargin)
                    .padding(top = defaultSpacing, bottom = defaultMargin),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ButtonPrimary(
                    onClick = onPrimaryClick,
                    text = stringResource(2132084892),
                    modifier = Modifier.weight(1f),
                    type = buttonType,
                )
                ButtonPrimary(
                    onClick = onSecondaryClick,
                    text = stringResource(2132084896),
                    modifier = Modifier.weight(1f),
                    type = buttonType,
                )
            }
        }
    }
}
// endregion

// region Paged card
@Composable
internal fun ColumnScope.PagedCardContent(
    pagerState: PagerState,
    items: List<*>,
    labelProvider: LabelProvider,
    pageActions: PageActions,
    onItemSelected: (Int) -> Unit,
    isEnabled: Boolean,
    pageTracker: PageTracker,
) {
    // Title, then the tab strip, then the pager, stacked with fixed spacing inside the padded
    // column.
    Column(modifier = Modifier.padding(defaultPadding)) {
        Text(
            text = stringResource(2132085267),
            style = LocalThemeTypography.current.title,
        )
        Spacer(Modifier.height(defaultSpacing))
        // The selected tab always follows pagerState.currentPage, so the indicator moves with the
        // visible page. The tabs receive the same pagerState and items to show labels and change
        // the page.
        TabGroup(
            selectedTabIndex = pagerState.currentPage,
            style = TabGroupStyle.Basic,
        ) {
            PagerTabs(items, pagerState, labelProvider)
        }
        // The page count comes from pagerState. Each page gets its index together with the full
        // items list, and its actions, selection callback, enabled flag and tracker are forwarded
        // unchanged.
        Spacer(Modifier.height(defaultMargin))
        // Pages are switched through the tabs only
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            userScrollEnabled = false,
        ) { page ->
            PagerPage(page, items, labelProvider, pageActions, onItemSelected, isEnabled, pageTracker)
        }
    }
}
// endregion

// region Account Password
@Composable
internal fun AnimatedVisibilityScope.AccountPasswordContent(
    state: AccountPasswordState,
    resources: Resources,
    text: String,
    showError: Boolean,
    onAction: () -> Unit,
    onEvent: (AccountPasswordEvent) -> Unit,
    onAccountUpdated: (AccountState) -> Unit
) {
    // Arguments are positional, so their order must match PasswordTextField's parameter order.
    // Here the enabled flag comes second. In the modifier, the loading placeholder sits before the
    // clip, so it is clipped to the medium shape. Merged semantics make the field and its children
    // one accessibility node, described by passwordFieldSemantics.
    PasswordTextField(
        text,
        // The field is locked while the password is being loaded or submitted
        !state.isSubmitting && !state.isLoading,
        showError,
        state.passwordInputState,
        onAction,
        onEvent,
        onAccountUpdated,
        Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .loadingPlaceholder(state.isLoading)
            .clip(LocalThemeShapes.current.medium)
            .semantics(mergeDescendants = true) { passwordFieldSemantics(resources) },
    )
}
// endregion

// region Account PhoneNumber
@Composable
internal fun AccountPhoneNumberScaffoldContent(
    paddingValues: PaddingValues,
    activity: AccountPhoneNumberActivity,
    isVerificationFlow: Boolean,
    navHostController: NavHostController,
    accountUpdated: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    ctaPosition: MutableState<Float>,
    snackbarHostState: SnackbarHostState,
) {
    // Order matters. The navigation bar padding is applied and those insets are consumed before
    // imePadding, so under the keyboard only the part beyond the navigation bar is padded. The
    // scaffold padding, the horizontal margin, the fill and the scroll follow. The callbacks only
    // write back to the caller's state: accountUpdated is set to true and never reset here,
    // ctaPosition takes each reported position, and snackbar events are shown through the given
    // scope and host state.
    activity.accountPhoneNumberNavHost.Content(
        navHostController = navHostController,
        modifier = Modifier
            .navigationBarsPadding()
            .consumeWindowInsets(WindowInsets.navigationBars)
            .imePadding()
            .padding(paddingValues)
            .padding(horizontal = defaultMargin)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        isVerificationFlow = isVerificationFlow,
        onAccountUpdated = { accountUpdated.value = true },
        onCtaPositioned = { ctaPosition.value = it },
        onSnackBarEvent = { event -> handleSnackBarEvent(coroutineScope, snackbarHostState, event) },
        startVerifiedPhoneNumberUsage = activity::startVerifiedPhoneNumberUsage,
    )
}
// endregion
