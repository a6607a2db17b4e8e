/*
 * Composables that render an ad-options screen from one AdOptionsScreenState. AdOptionsRoute
 * collects the view model's uiState and hands it to AdOptionsRouteContent. AdOptionsScreen puts a
 * top bar, bottom bar and snackbar host around AdOptionsContent, which lays out the option cards,
 * the optional summary card, the CGV text, an optional inline submit button and the bottom sheet
 * host in one vertically scrolling column. Snackbar and bottom sheet visibility follow fields of
 * the state, and their end is reported back through onSnackbarDismiss and onBottomSheetHidden.
 * AdOptionsToolbar shows the same top bar over a centred spinner.
 */
package adoptions.ui3

import ad.options.snackbar.SnackbarEvent
import ad.options.state.AdOptionsCardUi
import ad.options.state.AdOptionsItem
import ad.options.state.AdOptionsScreenState
import ad.options.state.CgvState
import ad.options.state.CgvWithCheckUi
import ad.options.state.CgvWithoutCheckUi
import ad.options.state.KnowMoreEvent
import ad.options.state.KnowMoreModalUi
import ad.options.state.ScrollableSubmitButtonUi
import ad.options.ui.AdOptionsBottomBar
import ad.options.ui.AdOptionsCardContent
import ad.options.ui.AdOptionsDimens
import ad.options.ui.AdOptionsRouteContent
import ad.options.ui.AdOptionsSection
import ad.options.ui.AdSummaryCard
import ad.options.ui.KnowMoreModalContent
import ad.options.ui.ShowCgvText
import ad.options.ui.SubmitButton
import ad.options.ui.showAdEligibilityGate
import ad.options.ui.showPayableOptionsDetails
import adoptions.options.navigation.AdOptionsViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import app.ad.eligibility.AdOptionsBottomSheetState
import app.ui.bottomsheet.showDialog
import app.ui.dialog.CloseButton
import app.ui.dialog.showContentDialog
import app.ui.spacer.VerticalSpacer
import app.ui.text.toLocalizedString
import app.ui.theme.AppTheme
import app.ui.theme.LocalAppTypography
import ui.theme.ThemeColorsLocal
import app.ui.theme.screenHorizontalPadding
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Hosts the modal sheet through showDialog and picks its body with BottomSheetHost, keeping the
 * sheet open for any non-None state and closing it with an animation when the state turns None.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showBottomSheet(
    bottomSheetState: AdOptionsBottomSheetState,
    onBottomSheetHidden: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Skipping the partial state means the sheet opens straight to full height and hide() goes
    // directly to hidden.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // Back press hides the sheet while one is shown
    BackHandler(enabled = bottomSheetState !is AdOptionsBottomSheetState.None) {
        // hide() suspends for the closing animation, so it runs in a scope tied to this
        // composition and is cancelled if the host leaves it.
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
    // Runs again each time the state object changes; a None state animates the sheet closed rather
    // than dropping it at once, then reports it hidden as a user dismissal does, since a hide()
    // called from code does not.
    LaunchedEffect(bottomSheetState) {
        if (bottomSheetState is AdOptionsBottomSheetState.None) {
            modalBottomSheetState.hide()
            onBottomSheetHidden()
        }
    }
    // The body is recomposed with the current state, so moving between two non-None kinds swaps
    // the sheet content without closing the sheet.
    showDialog(
        onBottomSheetHidden = onBottomSheetHidden,
        modifier = modifier,
        modalBottomSheetState = modalBottomSheetState,
    ) {
        BottomSheetHost(bottomSheetState = bottomSheetState)
    }
}

/**
 * Shows the CGV text with a checkbox, without one, or nothing while the state is Loading.
 */
@Composable
fun showCgvSection(
    cgvState: CgvState,
    onCgvCheckedChanged: (isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One text style, primary text colour on display1, serves both visible branches.
    val typography = LocalAppTypography.current.display1.copy(color = ThemeColorsLocal.current.textPrimary)
    when (cgvState) {
        is AdOptionsItem.Loading -> {}
        is CgvWithCheckUi -> {
            Row(modifier = modifier) {
                // The checkbox does not toggle itself: it only reflects isChecked from state and
                // the click sends the inverse, so it changes once the caller feeds back a new
                // state. ToggleableState(Boolean) gives only On or Off, never Indeterminate.
                val isChecked = cgvState.isChecked
                TriStateCheckbox(
                    state = ToggleableState(isChecked),
                    onClick = { onCgvCheckedChanged(!isChecked) },
                )
                ShowCgvText(
                    spannableCustomizationList = cgvState.cgvTextResId,
                    fontStyle = typography,
                )
            }
        }
        is CgvWithoutCheckUi -> {
            // Without a checkbox, the modifier goes straight on the text instead of on a Row.
            ShowCgvText(
                spannableCustomizationList = cgvState.cgvTextResId,
                modifier = modifier,
                fontStyle = typography,
            )
        }
    }
}

/**
 * Loading placeholder: the same navigation bar with an empty bottom bar and snackbar host, and a
 * spinner centred in the space the top bar leaves. Unlike the other composables here, modifier has
 * no default.
 */
@Composable
fun AdOptionsToolbar(
    onBackClick: () -> Unit,
    modifier: Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = { AdOptionsNavigationBar(onBackNavigationClicked = onBackClick) },
        bottomBar = {},
        snackbarHost = {},
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Screen shell around AdOptionsContent, wiring each callback either to the bottom bar or to the
 * scrolling content.
 */
@Composable
fun AdOptionsScreen(
    adOptionsScreenState: AdOptionsScreenState,
    onBackNavigationClicked: () -> Unit,
    onOptionCheckChanged: (adOptionsCardUi: AdOptionsCardUi) -> Unit,
    onSubmitClicked: () -> Unit,
    onPayableOptionsDetailsClicked: () -> Unit,
    onCgvCheckedChanged: (isChecked: Boolean) -> Unit,
    onSnackbarDismiss: () -> Unit,
    onKnowMoreAboutClick: (event: KnowMoreEvent?) -> Unit,
    onBottomSheetHidden: () -> Unit,
    onAdActionMultipleEligibilityClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This scroll state is shared by the snackbar helper and the content column, so showing a
    // snackbar can scroll the content back to the top.
    val scrollState = rememberScrollState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Called on every recomposition, but its effect is keyed on the event, so the same event is
    // shown only once.
    showSnackbarEvent(
        snackbarHostState = snackbarHostState,
        snackbarEvent = adOptionsScreenState.snackbarEvent,
        scrollableState = scrollState,
        onSnackbarDismiss = onSnackbarDismiss,
    )
    // onSubmitClicked goes both to the bottom bar and to the content, which adds its own button
    // only for a ScrollableSubmitButtonUi state.
    Scaffold(
        modifier = modifier,
        topBar = { AdOptionsNavigationBar(onBackNavigationClicked = onBackNavigationClicked) },
        bottomBar = {
            AdOptionsBottomBar(
                adOptionsScreenState = adOptionsScreenState,
                onSubmitClicked = onSubmitClicked,
                onPayableOptionsDetailsClicked = onPayableOptionsDetailsClicked,
                onAdActionMultipleEligibilityClicked = onAdActionMultipleEligibilityClicked,
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { paddingValues ->
        AdOptionsContent(
            scrollState = scrollState,
            adOptionsScreenState = adOptionsScreenState,
            onOptionCheckChanged = onOptionCheckChanged,
            onCgvCheckedChanged = onCgvCheckedChanged,
            onSubmitClicked = onSubmitClicked,
            onKnowMoreAboutClick = onKnowMoreAboutClick,
            onBottomSheetHidden = onBottomSheetHidden,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

/**
 * Entry point: collectAsState recomposes on each uiState emission, and AppTheme wraps the whole
 * route content.
 */
@Composable
fun AdOptionsRoute(
    adOptionsFragmentViewModel: AdOptionsViewModel
) {
    val adOptionsScreenState by adOptionsFragmentViewModel.uiState.collectAsState()
    AppTheme {
        AdOptionsRouteContent(
            adOptionsFragmentViewModel = adOptionsFragmentViewModel,
            adOptionsScreenState = adOptionsScreenState
        )
    }
}

/**
 * The sheet host is not driven by bottomSheetState alone but by a local flag, so it can stay
 * composed while it animates closed.
 */
@Composable
fun AdOptionsContent(
    scrollState: ScrollState,
    adOptionsScreenState: AdOptionsScreenState,
    onOptionCheckChanged: (AdOptionsCardUi) -> Unit,
    onCgvCheckedChanged: (isChecked: Boolean) -> Unit,
    onSubmitClicked: () -> Unit,
    onKnowMoreAboutClick: (event: KnowMoreEvent?) -> Unit,
    onBottomSheetHidden: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val bottomSheetState = adOptionsScreenState.bottomSheetState
    // Starts false and is kept across recompositions; only the hidden callback below clears it.
    var isSheetHostComposed by remember { mutableStateOf(false) }
    if (bottomSheetState !is AdOptionsBottomSheetState.None) {
        // Any non-None state sets the flag, and a later None leaves it set. Example:
        // PayableOptionsDetails, then None: the flag stays true, showBottomSheet gets None and
        // hides the sheet, its callback clears the flag, and the host leaves the composition.
        isSheetHostComposed = true
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = screenHorizontalPadding()),
    ) {
        // One shared modifier gives each card, the summary card and the CGV section a 16 dp gap
        // above it.
        val itemModifier = Modifier.padding(top = 16.dp)
        adOptionsScreenState.adOptionsCardList.forEach { assetUiState ->
            val knowMoreEvent = assetUiState.knowMoreEvent
            // Cards without a knowMoreEvent get a null callback instead of a lambda, and a card
            // with one gets a lambda that passes that event on.
            val onKnowMoreClick: (() -> Unit)? = if (knowMoreEvent == null) {
                null
            } else {
                { onKnowMoreAboutClick(knowMoreEvent) }
            }
            AdOptionsSection(
                adOptionsCardId = assetUiState.adOptionsCardId,
                options = assetUiState.options.toImmutableList(),
                onSelectOptionChange = onOptionCheckChanged,
                onKnowMoreClick = onKnowMoreClick,
                modifier = itemModifier,
            ) {
                AdOptionsCardContent(adOptionsCardUi = assetUiState)
            }
        }
        // The summary card is drawn only when the state holds one.
        adOptionsScreenState.adSummaryCardUi?.let {
            AdSummaryCard(adSummaryCardUi = it, modifier = itemModifier)
        }
        showCgvSection(
            cgvState = adOptionsScreenState.cgvState,
            onCgvCheckedChanged = onCgvCheckedChanged,
            modifier = itemModifier,
        )
        // Only a ScrollableSubmitButtonUi adds an inline submit button at the end of the list; any
        // other value adds nothing here.
        when (val submitButtonState = adOptionsScreenState.adOptionsModalState) {
            is ScrollableSubmitButtonUi -> {
                VerticalSpacer(AdOptionsDimens.verticalSpacing)
                SubmitButton(
                    buttonText = submitButtonState.buttonText.getString(LocalContext.current.resources) ?: "",
                    onClick = onSubmitClicked,
                    modifier = Modifier.fillMaxWidth(),
                    isSubmitPending = submitButtonState.isSubmitPending,
                    isEnabled = !submitButtonState.isSubmitPending,
                )
            }
            else -> {
            }
        }
        // This trailing spacer keeps the last item off the bottom edge of the scroll area.
        VerticalSpacer(AdOptionsDimens.verticalSpacing)
        // The sheet host stays composed from when a sheet is requested until it reports hidden, so
        // a None state animates it closed; its modal state is created fresh each time a sheet
        // opens.
        if (isSheetHostComposed) {
            // The flag is cleared before the caller is told, so the host is gone by the time the
            // caller reacts.
            showBottomSheet(
                bottomSheetState = bottomSheetState,
                onBottomSheetHidden = {
                    isSheetHostComposed = false
                    onBottomSheetHidden()
                },
            )
        }
    }
}

// When an event occurs, show snackbar corresponding to that event
@Composable
fun showSnackbarEvent(
    snackbarHostState: SnackbarHostState,
    snackbarEvent: SnackbarEvent,
    scrollableState: ScrollState,
    onSnackbarDismiss: () -> Unit,
) {
    // SnackbarEvent.None shows nothing and leaves any snackbar already shown in place.
    when (snackbarEvent) {
        is SnackbarEvent.Display -> {
            val snackbarText = snackbarEvent.message.toLocalizedString()
            val actionLabel = snackbarEvent.actionText?.toLocalizedString()
            // Keyed on the event: a new Display value restarts the effect and cancels the old one,
            // and a cancelled run never reaches onSnackbarDismiss.
            LaunchedEffect(snackbarEvent) {
                // The scroll to the top finishes before the snackbar appears, then showSnackbar
                // suspends until the snackbar goes away. Its result is ignored, so tapping the
                // action and dismissing both lead to the same onSnackbarDismiss call.
                scrollableState.animateScrollTo(0)
                snackbarHostState.showSnackbar(message = snackbarText, actionLabel = actionLabel)
                onSnackbarDismiss()
            }
        }
        SnackbarEvent.None -> {
        }
    }
}

/**
 * Both dismissing the dialog and tapping its close button end in the same onModalClose call.
 */
@Composable
fun KnowMoreModal(
    knowMoreModal: KnowMoreModalUi,
    onModalClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    showContentDialog(
        onDismiss = onModalClose,
        modifier = modifier,
        closeButton = { CloseButton(onClick = onModalClose) },
        content = { KnowMoreModalContent(knowMoreModal = knowMoreModal) },
    )
}

/**
 * Chooses the sheet body by state kind: None draws nothing, and only the eligibility gate gets the
 * extra bottom sheet padding.
 */
@Composable
fun BottomSheetHost(
    bottomSheetState: AdOptionsBottomSheetState,
    modifier: Modifier = Modifier,
) {
    when (bottomSheetState) {
        AdOptionsBottomSheetState.None -> {
        }
        is AdOptionsBottomSheetState.PayableOptionsDetails -> {
            showPayableOptionsDetails(
                payableOptionsDetails = bottomSheetState,
                modifier = modifier,
            )
        }
        is AdOptionsBottomSheetState.EligibilityGapAction -> {
            showAdEligibilityGate(
                eligibilityGapAction = bottomSheetState,
                modifier = modifier.padding(AdOptionsDimens.bottomSheetPadding),
            )
        }
    }
}

/**
 * Top bar with a 4 dp shadow and a back arrow. The null content description leaves the icon
 * without a spoken label of its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdOptionsNavigationBar(
    onBackNavigationClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TopAppBar(
        title = { Text(text = stringResource(id = R.string.ad_options_title)) },
        modifier = modifier.shadow(elevation = 4.dp),
        navigationIcon = {
            IconButton(onClick = onBackNavigationClicked) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
