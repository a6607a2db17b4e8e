/*
 * Renders a contact-a-pro screen in Compose from a view model's state flow. ContactEntry collects
 * that state and hands it to ContactContent, which picks one of four layouts by the state's value:
 * a scrolling list inside a Scaffold, a modal loading skeleton, a feedback screen or an error
 * layout. The last three offer only a close action. Within the list, the ad section and the
 * pro/contact section each draw only the parts whose state is non-null. User actions flow back up
 * as callbacks, except info taps, which are handled here by showing a snackbar.
 */
package app.login2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ads.model.ZensaTix
import app.contact.model.UserContactState
import app.pros.model.ProSelectionState
import app.ui.ads.ZensaTixCarousel
import app.ui.button.PrimaryButton
import app.ui.button.SecondaryButton
import app.ui.common.ErrorLayout
import app.ui.common.FeedbackAction
import app.ui.common.FeedbackScreen
import app.ui.common.Spacing
import app.ui.contact.LegalTerms
import app.ui.contact.ProSelectionList
import app.ui.contact.UserContactForm
import app.ui.contact.currentResources
import app.ui.icon.AppIconButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.modal.ModalScreen
import app.ui.modifier.loadingPlaceholder
import app.ui.size.IconButtonSize
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.emphasized
import app.ui.theme.themedColor
import fr.ixvator.libraries.realestateprocontact.usercontactform.model.UserInfoField
import kotlinx.coroutines.launch

/**
 * Draws a 96 dp full-width placeholder block above a row of three placeholder captions. The
 * skeleton uses it where the loaded screen shows its carousel.
 */
@Composable
internal fun ProgressContent() {
    Column {
        Box(Modifier.fillMaxWidth().height(96.dp).loadingPlaceholder(true))
        VerticalSpacer(Spacing.placeholder)
        LoadingTextRow()
    }
}

/**
 * The whole body scrolls as one column with section padding at the top and bottom. The ad section
 * is always drawn and the close button always comes last. The pro and contact section appears only
 * when the state carries a pro selection.
 */
@Composable
internal fun ProContactContent(
    state: ZensaTixState,
    onAdClick: (AdId) -> Unit,
    onInfoClick: () -> Unit,
    onProSelectionClick: (Int) -> Unit,
    onUserFieldChanged: (UserInfoField, String) -> Unit,
    onEstimationRequestClick: () -> Unit,
    onLegalTermsClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = Spacing.section)
    ) {
        ZensaTixSection(
            state.zensaTix,
            onAdClick,
            onInfoClick,
            Modifier.padding(horizontal = Spacing.section)
        )

        // Copying the property into a local lets the null check below smart-cast it to non-null
        // for the call.
        val prosState = state.prosState
        if (prosState != null) {
            VerticalSpacer(Spacing.section)
            UserFieldsSection(
                prosState,
                state.userContactState,
                onProSelectionClick,
                onUserFieldChanged,
                onEstimationRequestClick,
                onLegalTermsClick
            )
        }

        VerticalSpacer(Spacing.section)
        // navigationBarsPadding on the last child keeps the close button clear of the navigation
        // bar once the user scrolls to the end.
        SecondaryButton(
            onClick = onCloseClick,
            text = stringResource(2132090030),
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = Spacing.section)
        )
    }
}

/**
 * Shows a FeedbackScreen with a title, the form's success message and a single action that calls
 * onCloseClick. The action's label uses the same resource id as the close buttons elsewhere in
 * this screen.
 */
@Composable
internal fun ContactTopBar(onCloseClick: () -> Unit, modifier: Modifier) {
    FeedbackScreen(
        modifier = modifier,
        titleRes = R.string.contact_page_title,
        messageRes = R.string.contact_form_success_message,
        action = FeedbackAction(2132090030, onCloseClick)
    )
}

/**
 * Error layout whose only control is a close button; no retry action is offered here.
 */
@Composable
internal fun ContactDialog(onCloseClick: () -> Unit, modifier: Modifier) {
    ErrorLayout(modifier = modifier) {
        SecondaryButton(onClick = onCloseClick, text = stringResource(2132090030))
    }
}

@Composable
private fun ContactSummary(modifier: Modifier) {
    // Skeleton of the loaded list: the same title, subtitle and count lines as ZensaTixSection,
    // all under placeholders, so the layout keeps its shape once data arrives.
    Column(modifier = modifier) {
        Text(
            text = stringResource(2132090020),
            modifier = Modifier.loadingPlaceholder(true),
            style = LocalAppTypography.current.title
        )
        VerticalSpacer(Spacing.item)
        Text(
            text = stringResource(2132090019),
            modifier = Modifier.loadingPlaceholder(true),
            style = LocalAppTypography.current.subtitle
        )
        VerticalSpacer(Spacing.item)
        // A count of 0 only selects a quantity form. The text is hidden under the placeholder, so
        // only its measured size matters.
        Text(
            text = pluralStringResource(2131951768, 0),
            modifier = Modifier.loadingPlaceholder(true),
            style = emphasized(LocalAppTypography.current.body)
        )
        VerticalSpacer(Spacing.section)
        // Stands in for the carousel so the skeleton roughly matches the loaded layout's height.
        ProgressContent()
    }
}

/**
 * With ads present, this shows a title, the info row, a count sentence and the carousel. With
 * zensaTix null, it shows the success-message string as its title plus a body text, with no info
 * button and no carousel.
 */
@Composable
private fun ZensaTixSection(
    zensaTix: ZensaTix?,
    onAdClick: (AdId) -> Unit,
    onInfoClick: () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        if (zensaTix != null) {
            Text(
                text = stringResource(2132090020),
                style = LocalAppTypography.current.title
            )
            VerticalSpacer(Spacing.item)
            InfoRow(onInfoClick)
            VerticalSpacer(Spacing.item)
            // Ad count followed by the highlighted label.
            val text = buildAnnotatedString {
                // The count is passed twice: once to choose the plural form and once as its format
                // argument. For example, a count of 1 selects the singular form and fills it with
                // 1. The label is then appended after a space in the accent colour.
                append(pluralStringResource(2131951768, zensaTix.count, zensaTix.count))
                withStyle(SpanStyle(color = LocalAppColors.current.accent)) {
                    append(" " + zensaTix.label)
                }
                // The full stop sits outside withStyle, so it keeps the body colour rather than
                // the accent.
                append(".")
            }
            Text(
                text = text,
                style = emphasized(LocalAppTypography.current.body)
            )
            VerticalSpacer(Spacing.section)
            ZensaTixCarousel(zensaTix, onAdClick)
        } else {
            Text(
                text = stringResource(R.string.contact_form_success_message),
                style = LocalAppTypography.current.title
            )
            VerticalSpacer(Spacing.item)
            Text(
                text = stringResource(2132090027),
                style = LocalAppTypography.current.body
            )
        }
    }
}

/**
 * Each text is empty, so its height comes from the caption style and its fixed 64 dp width from
 * the modifier. SpaceBetween pushes the three to the left edge, the centre and the right edge.
 */
@Composable
private fun LoadingTextRow() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "",
            modifier = Modifier.loadingPlaceholder(true).width(64.dp),
            color = themedColor(LocalAppColors.current.placeholder),
            style = emphasized(LocalAppTypography.current.caption)
        )
        Text(
            text = "",
            modifier = Modifier.loadingPlaceholder(true).width(64.dp),
            color = themedColor(LocalAppColors.current.placeholder),
            style = emphasized(LocalAppTypography.current.caption)
        )
        Text(
            text = "",
            modifier = Modifier.loadingPlaceholder(true).width(64.dp),
            color = themedColor(LocalAppColors.current.placeholder),
            style = emphasized(LocalAppTypography.current.caption)
        )
    }
}

/**
 * As a ColumnScope extension, this emits its children straight into the caller's Column instead of
 * wrapping them. Unlike the other children, the pro list gets no horizontal padding here.
 */
@Composable
private fun ColumnScope.UserFieldsSection(
    prosState: ProSelectionState,
    userContactState: UserContactState?,
    onProSelectionClick: (Int) -> Unit,
    onUserFieldChanged: (UserInfoField, String) -> Unit,
    onEstimationRequestClick: () -> Unit,
    onLegalTermsClick: () -> Unit
) {
    ProSelectionList(onProClick = onProSelectionClick, pros = prosState)

    if (userContactState != null) {
        VerticalSpacer(Spacing.section)
        // The form appears only once its state exists. Until then, the estimation button below
        // still shows but stays disabled.
        UserContactForm(
            userContactState,
            onUserFieldChanged,
            Modifier.padding(horizontal = Spacing.section)
        )
    }

    VerticalSpacer(Spacing.section)
    // Requesting an estimation needs at least one pro and a valid contact form.
    val enabled = !prosState.isEmpty() && userContactState != null && userContactState.isValid
    PrimaryButton(
        onClick = onEstimationRequestClick,
        text = stringResource(2132090029),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.section),
        enabled = enabled
    )
    VerticalSpacer(Spacing.item)
    // Legal terms sit under the button whether or not it is enabled.
    LegalTerms(
        onClick = onLegalTermsClick,
        modifier = Modifier.padding(horizontal = Spacing.section)
    )
}

/**
 * The snackbar host state and coroutine scope are remembered, so they survive recomposition and
 * info taps reuse the same host. Resources are captured during composition because the click
 * lambda runs outside composition, where stringResource cannot be called.
 */
@Composable
private fun ContactList(
    state: ZensaTixState,
    onAdClick: (AdId) -> Unit,
    onProSelected: (Int) -> Unit,
    onUserFieldChanged: (UserInfoField, String) -> Unit,
    onEstimationRequestClick: () -> Unit,
    onLegalTermsClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val resources = currentResources()
    Scaffold(
        modifier = modifier,
        topBar = {
            AppIconButton(onClick = onCloseClick) {
                // The icon has no content description, so screen readers get no label for this
                // close button.
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        ProContactContent(
            state = state,
            onAdClick = onAdClick,
            onInfoClick = {
                scope.launch {
                    // showSnackbar suspends until the message is dismissed, so it runs in a
                    // launched coroutine. Repeated taps each launch one, and the host state shows
                    // them one after another.
                    snackbarHostState.showSnackbar(resources.getString(R.string.pro_contact_info_message))
                }
            },
            onProSelectionClick = onProSelected,
            onUserFieldChanged = onUserFieldChanged,
            onEstimationRequestClick = onEstimationRequestClick,
            onLegalTermsClick = onLegalTermsClick,
            onCloseClick = onCloseClick,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

@Composable
internal fun ContactContent(
    state: LoginMarker,
    onCloseClick: () -> Unit,
    onAdClick: (AdId) -> Unit,
    onLegalTermsClick: () -> Unit,
    onProSelected: (Int) -> Unit,
    onUserFieldChanged: (UserInfoField, String) -> Unit,
    onEstimationRequestClick: () -> Unit,
    modifier: Modifier
) {
    // ZensaTixState is matched by type, while the other three cases are matched by equality
    // against single values. The caller's modifier reaches only the list branch; the feedback and
    // error branches build their own with systemBarsPadding.
    when (state) {
        is ZensaTixState -> ContactList(
            state = state,
            onAdClick = onAdClick,
            onProSelected = onProSelected,
            onUserFieldChanged = onUserFieldChanged,
            onEstimationRequestClick = onEstimationRequestClick,
            onLegalTermsClick = onLegalTermsClick,
            onCloseClick = onCloseClick,
            modifier = modifier
        )
        ContactStatus -> LoadingScreen(onClose = onCloseClick)
        NoneEventCreator -> ContactTopBar(onCloseClick = onCloseClick, modifier = Modifier.systemBarsPadding())
        Function0Marker -> ContactDialog(onCloseClick = onCloseClick, modifier = Modifier.systemBarsPadding())
    }
}

/**
 * Public entry point. The view model comes from Hilt unless one is passed in, and collectAsState
 * recomposes on each new state. Close, ad and legal-terms callbacks go to the caller, while pro
 * selection, field edits and the estimation request go to view model method references.
 */
@Composable
fun ContactEntry(
    onCloseClick: () -> Unit,
    onAdClick: (AdId) -> Unit,
    onLegalTermsClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ZensaTixViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    ContactContent(
        state = state,
        onCloseClick = onCloseClick,
        onAdClick = onAdClick,
        onLegalTermsClick = onLegalTermsClick,
        onProSelected = viewModel::onProSelected,
        onUserFieldChanged = viewModel::onUserFieldChanged,
        onEstimationRequestClick = viewModel::onEstimationRequestClick,
        modifier = modifier
    )
}

/**
 * Places the subtitle text beside a small info button, spaced by the item gap and centred
 * vertically.
 */
@Composable
private fun InfoRow(onInfoClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.item),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(2132090019),
            style = emphasized(LocalAppTypography.current.body)
        )
        AppIconButton(
            onClick = onInfoClick,
            modifier = Modifier.size(IconButtonSize.Small.size)
        ) {
            Icon(Icons.Outlined.Info, contentDescription = null)
        }
    }
}

/**
 * Shown while the state is ContactStatus. Dismissing the modal and tapping its close icon both
 * call onClose, and the body is the ContactSummary skeleton.
 */
@Composable
internal fun LoadingScreen(onClose: () -> Unit, modifier: Modifier = Modifier) {
    ModalScreen(
        onDismissRequest = onClose,
        modifier = modifier,
        navigationIcon = {
            AppIconButton(onClick = onClose) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        content = { ContactSummary(Modifier) }
    )
}
