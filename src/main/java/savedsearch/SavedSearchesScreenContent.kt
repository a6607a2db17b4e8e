/*
 * Composable bodies for the saved searches fragment, chosen by `kind`. Kind 0 collects the view
 * model's UI state, connection state and banner flow, keeps a host state, a selection state and
 * five callbacks across calls, renders the list with renderSavedSearchScreen, then shows a
 * ShowContentDialog whose scaffold content receives the same holders, so both parts share one
 * selection and one list state. Any other kind draws the fragment's rating card, narrowed when the
 * column count exceeds one. Both kinds skip all drawing and call composer.X() when the U check on
 * p2 fails.
 */
package savedsearch

import Bg.D0_2
import E0.e6_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import callbacks.FragmentCallback
import com.google.android.gms.internal.ads.Oc
import content.SavedSearchesScaffoldContent
import dialog.ShowContentDialog
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesFragment
import kotlinx.coroutines.flow.asStateFlow
import outline.Outlines
import app.savedsearch2.SavedSearchComposables
import state.StateCollectors

internal class SavedSearchesScreenContent(
    private val fragment: SavedSearchesFragment,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                val composer = p1 as ComposerImpl
                // The second argument is false only when the low two bits of p2 equal 2: p2 = 2
                // gives (2 and 3) = 2, so false; p2 = 3 gives 3, so true.
                if (composer.U(p2 and 1, (p2 and 3) != 2)) {
                    // The read-only view of mutableUiState is collected, so this body can observe
                    // the UI state but never write to it.
                    val uiState = androidx.compose.runtime.f_2.b(
                        fragment.viewModel.mutableUiState.asStateFlow(),
                        composer,
                        0,
                    )
                    val connectionState = StateCollectors.collectState(fragment.viewModel.connectionState, composer, 0)
                    val bannerState = androidx.compose.runtime.f_2.b(fragment.viewModel.bannerFlow, composer, 0)
                    // When P returns Composer.Empty a new host state comes from
                    // Outlines.createRememberedHostState; otherwise the returned value is reused
                    // as is.
                    val remembered = composer.P()
                    val empty = Composer.Empty
                    val hostState =
                        (if (remembered === empty) Outlines.createRememberedHostState(composer) else remembered) as ab.j_2
                    val listState = o0.G_2.a(0, 3, composer)
                    // The selection starts as a state holding null and is handed to p0 only when
                    // first created; the same MutableState reaches both FragmentCallback and the
                    // scaffold content.
                    var selection = composer.P()
                    if (selection === empty) {
                        selection = androidx.compose.runtime.f_2.j(null)
                        composer.p0(selection)
                    }
                    val selectionState = selection as MutableState
                    val fragmentChanged = composer.i(fragment)
                    var callback = composer.P()
                    // The item-click callback is rebuilt when composer.i reports a different
                    // fragment or nothing was stored yet, so it never keeps pointing at an old
                    // fragment.
                    if (fragmentChanged || callback === empty) {
                        callback = FragmentCallback(7, fragment, selectionState)
                        composer.p0(callback)
                    }
                    val onItemClick = callback as (Any?) -> Any?
                    val value = uiState.value as SavedSearchesUiState
                    val value1 = connectionState.value as ConnectionState

                    // The next four blocks repeat one rule: a view-model method reference is made
                    // anew and passed to p0 only when composer.i reports a new view model or P
                    // returned Composer.Empty.
                    val reconnectViewModel = fragment.viewModel
                    val reconnectChanged = composer.i(reconnectViewModel)
                    var onReconnect = composer.P()
                    if (reconnectChanged || onReconnect === empty) {
                        onReconnect = reconnectViewModel::onReconnectClicked
                        composer.p0(onReconnect)
                    }

                    val addedViewModel = fragment.viewModel
                    val addedChanged = composer.i(addedViewModel)
                    var onAddedShown = composer.P()
                    if (addedChanged || onAddedShown === empty) {
                        onAddedShown = addedViewModel::onSavedSearchAddedShown
                        composer.p0(onAddedShown)
                    }

                    val reInsertViewModel = fragment.viewModel
                    val reInsertChanged = composer.i(reInsertViewModel)
                    var onReInsert = composer.P()
                    if (reInsertChanged || onReInsert === empty) {
                        onReInsert = reInsertViewModel::onReInsertSavedSearch
                        composer.p0(onReInsert)
                    }

                    val removedViewModel = fragment.viewModel
                    val removedChanged = composer.i(removedViewModel)
                    var onRemovedShown = composer.P()
                    if (removedChanged || onRemovedShown === empty) {
                        onRemovedShown = removedViewModel::onSavedSearchRemovedShown
                        composer.p0(onRemovedShown)
                    }

                    // The list receives plain snapshots of the UI and connection state, while the
                    // callbacks are cast to the exact function types renderSavedSearchScreen
                    // expects.
                    SavedSearchComposables.renderSavedSearchScreen(
                        value,
                        value1,
                        hostState,
                        listState,
                        onReconnect as () -> Unit,
                        onAddedShown as () -> Unit,
                        onReInsert as (SavedSearchUiModel) -> Unit,
                        onRemovedShown as () -> Unit,
                        composer,
                        384,
                    )
                    val oc: Oc = e6_2.a(E0.t_2.b(0, composer), composer)
                    // The scaffold content gets the uiState and bannerState holders themselves
                    // rather than their values, plus the same host, list and selection state used
                    // by the list above.
                    ShowContentDialog(
                        false,
                        false,
                        T0.f_2.e(
                            -577477168,
                            SavedSearchesScaffoldContent(
                                oc,
                                uiState,
                                hostState,
                                fragment,
                                listState,
                                onItemClick,
                                bannerState,
                                selectionState,
                            ),
                            composer,
                        ),
                        composer,
                        384,
                        3,
                    )
                } else {
                    // Taken when the U check fails; nothing below it is built on this call.
                    composer.X()
                }
            }
            else -> {
                val composer = p1 as ComposerImpl
                if (composer.U(p2 and 1, (p2 and 3) != 2)) {
                    // With a columns value above 1 the full-width modifier is passed through e_2.f
                    // with 210; a value of 1 or less leaves the full-width modifier unchanged.
                    val columns = D0_2.h(2131492872, composer)
                    val navigator = fragment.ratingCardNavigator
                    val modifier = androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f)
                    navigator.RatingCard(
                        if (columns > 1) androidx.compose.foundation.layout.e_2.f(modifier, 210) else modifier,
                        composer,
                        0,
                    )
                } else {
                    // Same skip path as kind 0: the rating card is not drawn on this call.
                    composer.X()
                }
            }
        }
    }
}
