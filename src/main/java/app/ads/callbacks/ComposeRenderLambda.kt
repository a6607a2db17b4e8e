/*
 * Renders dashboard content by kind. Kind 0 draws the header inside a lazy item. Kind 1 draws the
 * body according to state.contentState and then the optional partner details dialog. Any other
 * kind draws the bottom actions bar. Every kind reads the same state and passes the same callback
 * down, so user actions flow back through callback and not through this class.
 */
package app.ads.callbacks

import ad.dialogs.AdSelection
import ad.dialogs.DashboardOnlineAdsScreenState
import app.compose.util.ComposeErrors
import app.status3.Action2
import app.status3.DataFetchStateIdle
import app.status3.DataFetchStateInitialLoading
import app.status3.DataFetchStateLoaded
import app.status3.DataFetchStateLoading
import app.status3.DataFetchStateLoadingMore
import app.ui.compose15.ComposeHelpers
import app.ui.compose15.ListingActionsState
import app.ui.compose15.StickyBottomBar
import app.ui.compose15.PermissionAndPriceUi

/**
 * Composable content of the online ads dashboard, selected by [kind]:
 * 0 is a lazy list item, 1 is the screen body, any other value is the bottom actions bar.
 */
class ComposeRenderLambda(
    val state: DashboardOnlineAdsScreenState,
    val callback: (DashboardOnlineAdsViewModel.ListingUiCallback) -> Unit,
    val kind: Int,
) : (Any, androidx.compose.runtime.Composer, Int) -> Unit {
    override operator fun invoke(p1: Any, p2: androidx.compose.runtime.Composer, p3: Int) {
        when (kind) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as L0.o_2
                var dirty = p3
                // When neither bit of 0x6 is set in p3, 0x4 is added if composer.g(itemScope) is
                // true and 0x2 if it is false; for example, p3 = 0 becomes 4 or 2.
                if ((dirty and 0x6) == 0) {
                    dirty = dirty or (if (composer.g(itemScope)) 0x4 else 0x2)
                }
                // Skips the body when nothing relevant changed since the last composition.
                if (composer.U(dirty and 0x1, (dirty and 0x13) != 0x12)) {
                    DashboardOnlineAdsComponents.DashboardHeader(
                        state,
                        callback,
                        androidx.compose.foundation.lazy.a_2.a(itemScope, Y0.o_2.b),
                        composer,
                        0
                    )
                } else {
                    composer.X()
                }
            }
            1 -> {
                val composer = p2 as L0.o_2
                val dirty = p3
                // Here p3 is used unchanged, with no itemScope bits folded in, and is tested
                // against 0x11 and 0x10; for example, p3 = 0x10 makes the second argument false.
                if (composer.U(dirty and 0x1, (dirty and 0x11) != 0x10)) {
                    // Selection mode feeds both the actions UI state and AdsList, so both follow
                    // state.selectionState together.
                    val isListingSelected = state.selectionState.isSelectionMode
                    val callbackChanged = composer.g(callback)
                    var actionCallback = composer.P()
                    val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                    // Remembered click handlers are rebuilt only when the callback changes.
                    if (callbackChanged || actionCallback === empty) {
                        // Kind 1 of ComposeRenderLambdaAction serves the actions state; the empty
                        // state and the permission content use kinds 2 and 3, which are built the
                        // same way.
                        actionCallback = ComposeRenderLambdaAction(callback, 1)
                        composer.p0(actionCallback)
                    }
                    val actionsUiState = ListingActionsState.rememberActionsUiState(
                        0,
                        composer,
                        actionCallback as () -> Unit,
                        isListingSelected
                    )
                    // Each branch calls e0 with its own key and ends with q(false), and the
                    // partner dialog below keeps the same pairing; any contentState not listed
                    // throws from ComposeErrors.unexpectedState.
                    when (state.contentState) {
                        DataFetchStateIdle -> {
                            composer.e0(116365272)
                            val changed = composer.g(callback)
                            var onClick = composer.P()
                            if (changed || onClick === empty) {
                                onClick = ComposeRenderLambdaAction(callback, 2)
                                composer.p0(onClick)
                            }
                            ComposeHelpers.EmptyState(2132085212, 0, 2, composer, null, onClick as () -> Unit)
                            composer.q(false)
                        }
                        Action2 -> {
                            composer.e0(116372896)
                            val changed = composer.g(callback)
                            var onClick = composer.P()
                            if (changed || onClick === empty) {
                                onClick = ComposeRenderLambdaAction(callback, 3)
                                composer.p0(onClick)
                            }
                            PermissionAndPriceUi.Content(0, 3, composer, null, onClick as () -> Unit, false)
                            composer.q(false)
                        }
                        // Loading and initial loading share one indicator, so the list appears
                        // only once the state is Loaded or LoadingMore.
                        DataFetchStateLoading, DataFetchStateInitialLoading -> {
                            composer.e0(-687262438)
                            DashboardOnlineAdsComponents.LoadingIndicator(
                                androidx.compose.foundation.layout.e_2.c,
                                composer,
                                0x6
                            )
                            composer.q(false)
                        }
                        DataFetchStateLoaded -> {
                            composer.e0(-687124891)
                            DashboardOnlineAdsComponents.AdsList(
                                state,
                                callback,
                                isListingSelected,
                                actionsUiState,
                                null,
                                composer,
                                0x1000
                            )
                            composer.q(false)
                        }
                        // LoadingMore renders AdsList with the same arguments as Loaded, so the
                        // ads already loaded stay on screen while more arrive.
                        DataFetchStateLoadingMore -> {
                            composer.e0(-686779675)
                            DashboardOnlineAdsComponents.AdsList(
                                state,
                                callback,
                                isListingSelected,
                                actionsUiState,
                                null,
                                composer,
                                0x1000
                            )
                            composer.q(false)
                        }
                        else -> throw ComposeErrors.unexpectedState(composer, 116363461, false)
                    }
                    val partnerDetailsUi = state.partnerDetails
                    // The dialog is drawn after the content branch and only when partnerDetails is
                    // non-null; the null path still calls e0, with a key one lower, and both paths
                    // share the q(false) that follows.
                    if (partnerDetailsUi == null) {
                        composer.e0(-686415240)
                    } else {
                        composer.e0(-686415239)
                        DashboardOnlineAdsComponents.PartnerDetailsDialog(partnerDetailsUi, composer, 0)
                    }
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            else -> {
                // Both flags are true only when viewBehavior is an AdSelection whose matching flag
                // is true; any other behavior, or null, passes false for both.
                val behavior = state.viewBehavior
                StickyBottomBar.ListingsActionsBar(
                    isPauseListingsActionDisplayed = (behavior as? AdSelection)?.isZendaVioActionEnabled == true,
                    isResumeListingsActionDisplayed = (behavior as? AdSelection)?.isReactiveAdsActionEnabled == true,
                    callback = callback,
                    modifier = null,
                    composer = p2,
                    changed = 0
                )
            }
        }
    }
}
