/*
 * Renders the body of the call history screen as a composable lambda that takes padding values, a
 * Composer and change bits. uiState picks one of three bodies: loading content, error content with
 * a retry, or, for ContentState, a list followed by an optional sort bottom sheet, an optional
 * title banner, and an indicator or call banner chosen from screenState. Callback wrappers and the
 * list builder are kept through the composer and rebuilt only when their inputs change. Each e0
 * call on a path is matched by a later q(false), so any new branch must keep that pairing.
 */
package app.torvinor

import cyrenex.ui.CallbackMapper
import app.calls.history.WellaDorAdCallUI
import app.wellador.WellaDorHeaderState
import app.wellador.WellaDorSortItem
import app.wellador.navigation.WellaDorComponents
import app.navigation8.Invalid
import app.ui.actions3.ActionWrapper

/**
 * Holds every input of the screen as a property so one instance can be passed as the content
 * lambda; uiState chooses the main branch, while showHeader, headerState and screenState matter
 * only on the ContentState path.
 */
class WellaDorContent(
    val uiState: ListState,
    val onRetry: () -> Unit,
    val scrollState: n0.u_2,
    val isLoading: Boolean,
    val onLoadMore: () -> Unit,
    val onCallSelected: (WellaDorAdCallUI) -> Unit,
    val isEmpty: Boolean,
    val showHeader: Boolean,
    val sortItems: kotlinx.collections.immutable.ImmutableList<WellaDorSortItem>,
    val onHeaderAction: () -> Unit,
    val onAction: (Invalid) -> Unit,
    val headerState: WellaDorHeaderState,
    val onClick: () -> Unit,
    val screenState: CallListState
) : (l0.v0_2, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(paddingValues: l0.v0_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        var flags = changed
        // Bits 2 and 4 of changed carry the change state of paddingValues from the caller; when
        // both are clear, the state is worked out here, giving 4 when g(paddingValues) returns
        // true and 2 otherwise.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as L0.o_2).g(paddingValues)) 4 else 2
        }
        // skips the content when nothing changed since the last composition
        val shouldCompose = (flags and 0x13) != 18
        // Worked case: with changed = 16 and g false, flags becomes 18 and (18 and 0x13) is 18, so
        // shouldCompose is false; with changed = 0 and g true, flags is 4, the masked value is 0,
        // and the body runs.
        val skipBit = flags and 1
        val composerImpl = composer as L0.o_2
        // When U returns false, the else branch at the end calls X() and draws nothing new.
        if (composerImpl.U(skipBit, shouldCompose)) {

            // paddingValues is applied only to this outer container; the list inside gets its own
            // padding of spacing on every side.
            val modifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.e_2.c, paddingValues)
            val measurePolicy = l0.u_2.d(Y0.c_2.a, false)
            // The hash is read before the node setup and later compared with P(); it is written
            // again only when O is true or the two values differ.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = Oy.k_2.q(composerImpl, modifier)
            val factory = x1.k_2.b
            composerImpl.i0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.s0()
            }
            L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
            L0.w_2.w(composerImpl, x1.k_2.e, localMap)
            val setCompositeKeyHash = x1.k_2.g
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)

            // The local copy lets the is checks below narrow one value, and state.calls is read
            // from that same value.
            val state = uiState
            // LoadingState shows only the loading content; the list, sort sheet, banners and
            // screenState indicator are drawn only for ContentState.
            if (state is LoadingState) {

                composerImpl.e0(-1525661819)
                WellaDorComponents.LoadingContent(null, composerImpl, 0)
                composerImpl.q(false)
            } else {
                val isError = state is ErrorState
                // This is the Composer empty sentinel; a stored value identical to it means
                // nothing has been kept yet, which forces each callback to be built on the first
                // pass.
                val emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty()
                if (isError) {

                    composerImpl.e0(-1525660018)
                    val retry = onRetry
                    val retryChanged = composerImpl.g(retry)
                    var retryCallback = composerImpl.P()
                    // The ActionWrapper around onRetry is rebuilt only when onRetry changed or
                    // nothing was stored, so ErrorContent gets the same retry object across
                    // recompositions.
                    if (retryChanged || retryCallback === emptyMarker) {
                        retryCallback = ActionWrapper(23, retry)
                        composerImpl.p0(retryCallback)
                    }
                    WellaDorComponents.ErrorContent(0, composerImpl, null, retryCallback as () -> Unit)
                    composerImpl.q(false)
                } else {
                    // Any ListState other than LoadingState, ErrorState or ContentState ends in
                    // this throw, so a new ListState subtype needs its own branch above.
                    if (state !is ContentState) {
                        throw mf.j_2.y(composerImpl, -1525660630, false)
                    }
                    composerImpl.e0(-50624566)
                    val calls = state.calls
                    // spacing is used as the list padding on all four sides, as the gap passed
                    // through arrangement, and as the fourth float argument of both banner
                    // modifiers.
                    val spacing = app.carousel.H_2.c
                    val contentPadding = l0.x0_2(spacing, spacing, spacing, spacing)
                    val arrangement = l0.o_2.g(spacing)

                    val loading = isLoading
                    val loadingChanged = composerImpl.h(loading)
                    val loadMore = onLoadMore
                    // Kotlin's infix or does not short-circuit, so the change checks for loading,
                    // loadMore, calls, callSelected and empty all run on every pass, even once an
                    // earlier one is true.
                    val contentChanged = loadingChanged or composerImpl.g(loadMore) or composerImpl.i(calls)
                    val callSelected = onCallSelected
                    val callbackChanged = contentChanged or composerImpl.g(callSelected)
                    val empty = isEmpty
                    val invalid = callbackChanged or composerImpl.h(empty)
                    var listContent = composerImpl.P()
                    // The list builder is rebuilt when any of those five inputs changed or nothing
                    // was stored yet; otherwise the stored WellaDorListContent is reused.
                    if (invalid || listContent === emptyMarker) {
                        val content = WellaDorListContent(loading, calls, empty, loadMore, callSelected, 0)
                        composerImpl.p0(content)
                        listContent = content
                    }
                    val listBuilder = listContent as (Any?) -> Unit
                    We.K7_2.a(
                        null,
                        scrollState,
                        contentPadding,
                        false,
                        arrangement,
                        null,
                        null,
                        false,
                        null,
                        listBuilder,
                        composerImpl,
                        0,
                        489
                    )
                    // The sort bottom sheet exists only while showHeader is true; it gets
                    // sortItems, a dismiss wrapper around onHeaderAction, and onAction wrapped in
                    // a CallbackMapper, and each wrapper is kept until its lambda changes.
                    if (showHeader) {
                        composerImpl.e0(-49578626)
                        val dismiss = onHeaderAction
                        val dismissChanged = composerImpl.g(dismiss)
                        var dismissCallback = composerImpl.P()
                        if (dismissChanged || dismissCallback === emptyMarker) {
                            dismissCallback = ActionWrapper(24, dismiss)
                            composerImpl.p0(dismissCallback)
                        }
                        val dismissAction = dismissCallback as () -> Unit
                        val action = onAction
                        val actionChanged = composerImpl.g(action)
                        var actionCallback = composerImpl.P()
                        if (actionChanged || actionCallback === emptyMarker) {
                            actionCallback = CallbackMapper(action, 14)
                            composerImpl.p0(actionCallback)
                        }
                        val selectAction = actionCallback as (Invalid) -> Unit
                        WellaDorUiKt.SortBottomSheet(0, sortItems, composerImpl, null, dismissAction, selectAction)
                    } else {
                        composerImpl.e0(-59673869)
                    }
                    composerImpl.q(false)
                    val header = headerState
                    val headerVisible = header.isVisible
                    val click = onClick
                    val baseModifier = Y0.o_2.b
                    // When headerState.isVisible is true, a banner with the header title and the
                    // onClick callback is drawn after the list and the sheet.
                    if (headerVisible) {
                        composerImpl.e0(-49173177)
                        val title = header.title
                        val bannerModifier = androidx.compose.foundation.layout.d_2.k(baseModifier, 0.0f, 0.0f, 0.0f, spacing, 7)
                        Ye.t6_2.a(
                            48,
                            If0.i_2.b,
                            composerImpl,
                            bannerModifier,
                            click,
                            title
                        )
                    } else {
                        composerImpl.e0(-59673869)
                    }
                    composerImpl.q(false)

                    val loadingCalls = CallListLoading
                    val callsState = screenState
                    // The check uses equality against CallListLoading, while the Success case
                    // below is matched by type.
                    if (callsState == loadingCalls) {
                        composerImpl.e0(-48640039)
                        val sizeModifier = androidx.compose.foundation.layout.e_2.o(baseModifier, 16)
                        val center = Y0.c_2.e
                        We.b6_2.c(
                            androidx.compose.foundation.layout.b.a.a(sizeModifier, center),
                            Ua.o_2.Main,
                            null,
                            composerImpl,
                            48,
                            4
                        )
                        composerImpl.q(false)
                    } else if (callsState is Success) {
                        composerImpl.e0(-48209480)
                        // A second banner with the calls from screenState is drawn only when the
                        // header is visible and the call list is not empty.
                        if (header.isVisible && !callsState.calls.isEmpty()) {
                            composerImpl.e0(-48083558)
                            val title = header.title
                            Ye.t6_2.a(
                                0,
                                callsState.calls,
                                composerImpl,
                                androidx.compose.foundation.layout.d_2.k(baseModifier, 0.0f, 0.0f, 0.0f, spacing, 7),
                                click,
                                title
                            )
                        } else {
                            composerImpl.e0(-59673869)
                        }
                        composerImpl.q(false)
                        composerImpl.q(false)
                    } else {
                        // Any other screenState, such as the view model's initial CallListIdle,
                        // adds nothing but still pairs e0 with q(false).
                        composerImpl.e0(-1525554893)
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                }
            }
            // q(true) closes what began with the i0 call before the container setup, so it must
            // stay after every branch.
            composerImpl.q(true)

        } else {
            composerImpl.X()
        }
    }
}
