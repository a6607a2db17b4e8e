/*
 * Builds the ad options screen from a view model's screen state. AdOptionsScreen collects that
 * state, sends each user action to the view model as an event, and shows a know-more modal when
 * the state carries one. AdOptionsScaffold places a toolbar, an optional bottom bar and a snackbar
 * host around a crossfade that picks loading, error or success content from the request state.
 * AdOptionsSnackbar shows a snackbar for a display event. Dismissal is reported back to the view
 * model, while tapping the action scrolls the shared scroll state to the end.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.adoptions.models.AdOptionsKnowMoreEvent
import fr.ixvator.features.adoptions.models.AdOptionsScreenState
import fr.ixvator.features.adoptions.models.BottomBarState
import fr.ixvator.features.adoptions.ui.compose.SnackbarEvent
import fr.ixvator.features.adoptions.ui.compose.component.AdOptionsBottomBar
import fr.ixvator.features.adoptions.ui.options.AdOptionsFragmentViewModel
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.adoptions.core.AdOptionsCard
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Option toggles are not sent as raw ids. The current adOptionsEvent receives a ToggleOption input
 * through dispatchInput, and if that returns null the unchanged event is sent instead. This way
 * OptionsComboCheckedChanged always carries a whole event.
 */
@Composable
fun AdOptionsScreen(adOptionsFragmentViewModel: AdOptionsFragmentViewModel) {
    // Reads of this delegated value, including those inside the callbacks below, call getValue at
    // that moment, so a callback fired later sees the latest collected state, not the state from
    // when it was created.
    val screenState by adOptionsFragmentViewModel.screenState.collectAsState()
    LighthouseTheme {
        val adOptionsKnowMoreEvent = screenState.adOptionsKnowMoreEvent
        // The scroll state is created above both crossfades and passed to every content variant
        // and to the snackbar. Loading, error and success therefore share one scroll position
        // object, and the snackbar action can move it.
        val scrollableState = rememberScrollState()

        // Back presses are captured only while a know-more event is active, and they close the
        // modal by sending KnowMoreAboutTapped.None. When the event is None the handler is
        // disabled, so back falls through to the default handling.
        BackHandler(
            enabled = adOptionsKnowMoreEvent !is AdOptionsKnowMoreEvent.None,
            onBack = { adOptionsFragmentViewModel.onEvent(KnowMoreAboutTapped.None) }
        )

        // The crossfade is keyed on a constant, so the scaffold and its snackbar host stay in
        // place, and the inner crossfade fades between loading, error and success. The lambda's
        // state is not used, and the scaffold reads the screen state directly.
        Crossfade(
            targetState = Unit,
            label = "scaffoldCrossfade"
        ) { state ->
            AdOptionsScaffold(
                scrollableState = scrollableState,
                adOptionsScreenState = screenState,
                onInfoPromoClicked = {
                    adOptionsFragmentViewModel.onEvent(InformationTooltipTapped(it))
                },
                onOptionCheckChanged = { optionId ->
                    val event = screenState.adOptionsEvent
                    val command = ToggleOption(optionId)
                    val adOptionsEvent = event.dispatchInput(command) ?: event

                    adOptionsFragmentViewModel.onEvent(OptionsComboCheckedChanged(adOptionsEvent))
                },
                onCgvCheckedChanged = {
                    adOptionsFragmentViewModel.onEvent(CgvCheckedChanged(it))
                },
                onBackNavigationClicked = {
                    adOptionsFragmentViewModel.onEvent(TopBarBackButtonTapped)
                },
                onSubmitClicked = { adOptionsFragmentViewModel.onEvent(AdOptionsSubmitButtonClicked) },
                onSnackbarDismiss = {
                    adOptionsFragmentViewModel.onEvent(SnackBarAction.Dismissed)
                },
                onErrorTryAgain = { adOptionsFragmentViewModel.onEvent(RetryLoadingOptionsTapped) },
                onKnowMoreAboutClick = { adOptionsCard ->
                    adOptionsFragmentViewModel.onEvent(KnowMoreAboutTapped.Show(adOptionsCard))
                },
                onPayableOptionsDetailsClicked = {
                    adOptionsFragmentViewModel.onEvent(BottomBarDetailsTapped)
                },
                onBottomSheetHidden = {
                    adOptionsFragmentViewModel.onEvent(PayableOptionsBottomSheetDismissed)
                },
            )
        }

        // The modal is composed next to the scaffold only for KnowMore. Its dismiss callback sends
        // the same None event as the back handler, so both ways of closing it lead to the same
        // state.
        when (adOptionsKnowMoreEvent) {
            is AdOptionsKnowMoreEvent.KnowMore -> KnowMoreAboutOptionModal(
                adOptionsKnowMoreEvent = adOptionsKnowMoreEvent,
                onAdOptionsKnowMoreDismiss = { adOptionsFragmentViewModel.onEvent(KnowMoreAboutTapped.None) }
            )
            // None composes nothing, so no modal is present.
            AdOptionsKnowMoreEvent.None -> Unit
        }
    }
}

/**
 * Holds no state of its own except the snackbar host. All content comes from adOptionsScreenState,
 * and every interaction is passed out through the callbacks. The modifier is applied only to the
 * Scaffold.
 */
@Composable
fun AdOptionsScaffold(
    adOptionsScreenState: AdOptionsScreenState,
    scrollableState: ScrollState,
    onBackNavigationClicked: () -> Unit,
    onInfoPromoClicked: (TextResource) -> Unit,
    onOptionCheckChanged: (AdOptionId) -> Unit,
    onSubmitClicked: () -> Unit,
    onPayableOptionsDetailsClicked: () -> Unit,
    onErrorTryAgain: () -> Unit,
    onCgvCheckedChanged: (Boolean) -> Unit,
    onSnackbarDismiss: () -> Unit,
    onKnowMoreAboutClick: (AdOptionsCard) -> Unit,
    onBottomSheetHidden: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same host survives recomposition. Both the snackbar effect below and the
    // SnackbarHost slot use this one instance, so a snackbar requested by the effect appears in
    // the scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    // Draws no UI itself; it only starts an effect that shows a snackbar on the shared host.
    AdOptionsSnackbar(
        snackbarHostState = snackbarHostState,
        snackbarEvent = adOptionsScreenState.snackbarEvent,
        scrollableState = scrollableState,
        onSnackbarDismiss = onSnackbarDismiss
    )

    // The bottom bar appears only for ShowPricingSummary or PackageQuota. Any other bottom bar
    // state leaves the slot empty.
    Scaffold(
        modifier = modifier,
        topBar = {
            Toolbar(onBackNavigationClicked = onBackNavigationClicked)
        },
        bottomBar = {
            val bottomBarState = adOptionsScreenState.bottomBarState
            if (bottomBarState is BottomBarState.ShowPricingSummary ||
                bottomBarState is BottomBarState.PackageQuota
            ) {
                AdOptionsBottomBar(
                    state = bottomBarState,
                    onDetailsClicked = onPayableOptionsDetailsClicked,
                    onSubmitButtonClicked = onSubmitClicked,
                )
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        Crossfade(
            targetState = adOptionsScreenState.adOptionsRequestState,
            label = "screenCrossfade",
        ) { state ->
            when (state) {
                is AdOptionsRequestState.Idle,
                is AdOptionsRequestState.Loading -> {
                    // Idle and Loading show the same loading content, so the screen before a
                    // request starts looks the same as during the request.
                    LoadingScreen(
                        paddingValues = paddingValues,
                        scrollableState = scrollableState,
                    )
                }
                is AdOptionsRequestState.Error ->
                    ErrorScreen(
                        throwable = state.throwable,
                        paddingValues = paddingValues,
                        scrollableState = scrollableState,
                        onTryAgain = onErrorTryAgain,
                    )
                is AdOptionsRequestState.Success -> {
                    // On success the layout is chosen by packageUpsellDetails in the screen state,
                    // not by the success data. When it is set, the package upsell layout is used;
                    // otherwise the card list is built from state.data.sections.
                    if (adOptionsScreenState.packageUpsellDetails != null) {
                        SharedScreen(
                            paddingValues = paddingValues,
                            scrollableState = scrollableState,
                            onCgvCheckedChanged = onCgvCheckedChanged,
                            packageUpsellState = adOptionsScreenState.packageUpsellDetails,
                            cgvText = adOptionsScreenState.cgvTextResource,
                            onInfoPromoClicked = onInfoPromoClicked,
                            onKnowMoreAboutClick = onKnowMoreAboutClick,
                            onBottomSheetHidden = onBottomSheetHidden,
                        )
                    } else {
                        // Only this branch receives onOptionCheckChanged, so option toggling goes
                        // through the card list and not through the upsell layout.
                        SimpleAdCardExperienceScreen(
                            paddingValues = paddingValues,
                            scrollableState = scrollableState,
                            adOptionsCards = state.data.sections,
                            onOptionCheckChanged = onOptionCheckChanged,
                            onCgvCheckedChanged = onCgvCheckedChanged,
                            cgvText = adOptionsScreenState.cgvTextResource,
                            onInfoPromoClicked = onInfoPromoClicked,
                            onKnowMoreAboutClick = onKnowMoreAboutClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A top bar with an up navigation icon that calls onBackNavigationClicked. A 4 dp shadow is added
 * to whatever modifier the caller passes.
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    onBackNavigationClicked: () -> Unit,
) {
    TopAppBar(
        title = { Text("") },
        modifier = modifier.shadow(4.dp),
        navigationIcon = {
            UpNavigationIcon (
                onClick = onBackNavigationClicked
            )
        },
    )
}

@Composable
fun AdOptionsSnackbar(
    snackbarHostState: SnackbarHostState,
    snackbarEvent: SnackbarEvent,
    scrollableState: ScrollState,
    onSnackbarDismiss: () -> Unit,
) {
    // Only Display does any work; the result of showSnackbar decides which callback runs.
    when (snackbarEvent) {
        is SnackbarEvent.Display -> {
            // Both texts are resolved to plain strings before the effect runs, so the coroutine
            // uses values that are already computed.
            val snackBarMessage = snackbarEvent.message.toStringOrEmpty()
            val snackBarAction = snackbarEvent.actionText.toStringOrEmpty()
            // Keyed on the event itself. Recomposing with an equal event does not show the
            // snackbar again, while a different Display cancels the running effect and shows the
            // new one. showSnackbar suspends until the snackbar leaves.
            LaunchedEffect(key1 = snackbarEvent) {
                when (
                    snackbarHostState
                        .showSnackbar(
                            message = snackBarMessage,
                            actionLabel = snackBarAction,
                            duration = SnackbarDuration.Short
                        )
                ) {
                    // Only the dismissed result notifies the view model. Tapping the action does
                    // not call onSnackbarDismiss.
                    SnackbarResult.Dismissed -> onSnackbarDismiss()
                    // animateScrollTo limits its target to the scroll range, so Int.MAX_VALUE
                    // scrolls to the very end, whatever the content height.
                    SnackbarResult.ActionPerformed -> scrollableState.animateScrollTo(Int.MAX_VALUE)
                }
            }
        }
        // No effect is started here. If the previous state was Display, its effect leaves
        // composition and its coroutine is cancelled.
        SnackbarEvent.None -> {
            // do nothing
        }
    }
}
