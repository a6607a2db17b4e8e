package app.navigation.handlers;

import E0.I3_2;
import E0.e6_2;

import F4.E_2;

import L0.Q0_2;
import L0.a0_2;
import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import app.bottombar.ui.FormScreensKt;

import app.compose.lambdas.DialogComponents;
import app.compose.lambdas.DialogMessageLambda;
import app.compose.lambdas.DialogTitleLambda;
import app.compose.lambdas.PaddedContentLambda;

import app.coroutines6.RenveLioComposables;

import app.sorting4.TaskBase;

import app.state3.ChartState;
import app.state3.UiState2;

import app.ui.support.SearchComposables;

import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFilter;
import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem;
import fr.ixvator.features.renleren.shipmentconfirmation.models.TrackingNumberErrorType;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment;

import he0.k_2;
import he0.n_2;
import he0.o_2;

import l0.O0_2;
import l0.v0_2;

import app.ui.layout2.u_2;

import o0.D_2;

import renleren.shipmentconfirmation.ui.ShipmentConfirmationKt;

/**
 * Composable lambda shared by several screens; {@code $kind} selects which screen content is invoked
 * and how the generic fields are read.
 */
public final class SearchScreenLambda implements n_2 {

    /**
     * Fields are shared across six screens and hold different meanings per kind; each branch casts
     * them back, so the constructor that set the kind decides which casts hold.
     */
    public final int $kind;
    public final Object subject;
    public final boolean flag;
    public final Object detail;
    public final Object entries;
    public final Object handler;
    public final Object action;
    public final Object item;
    public final Object callback;
    public final Object listener;
    public final Object modifier;
    public final Object trailing;

    /**
     * Kind 0; the changed argument is dropped and fixed flags are used in invoke.
     */
    public SearchScreenLambda(String subject, boolean flag, he0.a_2 action, o_2 handler, k_2 callback, he0.a_2 item,
            he0.a_2 entries, o_2 listener, E_2 trailing, r_2 modifier, String detail, int changed) {
        this.$kind = 0;
        this.subject = subject;
        this.flag = flag;
        this.action = action;
        this.handler = handler;
        this.callback = callback;
        this.item = item;
        this.entries = entries;
        this.listener = listener;
        this.trailing = trailing;
        this.modifier = modifier;
        this.detail = detail;
    }

    /**
     * Kind 2 has no changed argument; the flags come from p2 at call time.
     */
    public SearchScreenLambda(SearchResultsContainerFragment subject, D_2 detail, a0_2 action, a0_2 item, a0_2 entries,
            a0_2 handler, Q0_2 listener, boolean flag, a0_2 callback, a0_2 trailing, a0_2 modifier) {
        this.$kind = 2;
        this.subject = subject;
        this.detail = detail;
        this.action = action;
        this.item = item;
        this.entries = entries;
        this.handler = handler;
        this.listener = listener;
        this.flag = flag;
        this.callback = callback;
        this.trailing = trailing;
        this.modifier = modifier;
    }

    /**
     * Kind 3; changed is ignored like the other fixed-flag kinds.
     */
    public SearchScreenLambda(Hf0.d_2 subject, boolean flag, TaskBase detail, RenveLioFilter entries, u_2 handler,
            he0.a_2 action, he0.a_2 item, k_2 callback, k_2 listener, r_2 modifier, T0.e_2 trailing, int changed) {
        this.$kind = 3;
        this.subject = subject;
        this.flag = flag;
        this.detail = detail;
        this.entries = entries;
        this.handler = handler;
        this.action = action;
        this.item = item;
        this.callback = callback;
        this.listener = listener;
        this.modifier = modifier;
        this.trailing = trailing;
    }

    /**
     * Kind 4; the carrier goes into item and the error type into handler, matching the casts in
     * its branch.
     */
    public SearchScreenLambda(String subject, CarrierItem item, Hf0.d_2 entries, String detail,
            TrackingNumberErrorType handler, boolean flag, k_2 callback, k_2 listener, k_2 trailing, he0.a_2 action,
            r_2 modifier, int changed) {
        this.$kind = 4;
        this.subject = subject;
        this.item = item;
        this.entries = entries;
        this.detail = detail;
        this.handler = handler;
        this.flag = flag;
        this.callback = callback;
        this.listener = listener;
        this.trailing = trailing;
        this.action = action;
        this.modifier = modifier;
    }

    /**
     * Kind 5, reached through the default branch, so any unknown kind is treated as this one.
     */
    public SearchScreenLambda(UiState2 subject, ChartState detail, boolean flag, he0.a_2 action, he0.a_2 item,
            he0.a_2 entries, he0.a_2 handler, he0.a_2 listener, he0.a_2 callback, r_2 modifier, n_2 trailing,
            int changed) {
        this.$kind = 5;
        this.subject = subject;
        this.detail = detail;
        this.flag = flag;
        this.action = action;
        this.item = item;
        this.entries = entries;
        this.handler = handler;
        this.listener = listener;
        this.callback = callback;
        this.modifier = modifier;
        this.trailing = trailing;
    }

    /**
     * Kind 1 is the only kind that honours the caller's change flags and may skip composition.
     */
    public SearchScreenLambda(boolean flag, r_2 modifier, n_2 subject, O0_2 detail, n_2 item, o_2 handler,
            he0.a_2 action, o_2 listener, o_2 entries, v0_2 callback, o_2 trailing) {
        this.$kind = 1;
        this.flag = flag;
        this.modifier = modifier;
        this.subject = subject;
        this.detail = detail;
        this.item = item;
        this.handler = handler;
        this.action = action;
        this.listener = listener;
        this.entries = entries;
        this.callback = callback;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$kind) {
            case 0: {
                // Each cast must match the kind 0 constructor's field assignment or a
                // ClassCastException follows.
                String listingTitle = (String) this.subject;
                he0.a_2 onBack = (he0.a_2) this.action;
                o_2 onShare = (o_2) this.handler;
                k_2 onSave = (k_2) this.callback;
                he0.a_2 onReport = (he0.a_2) this.item;
                he0.a_2 onToggleFavorite = (he0.a_2) this.entries;
                o_2 onContact = (o_2) this.listener;
                E_2 navController = (E_2) this.trailing;
                r_2 modifier = (r_2) this.modifier;
                String topAdTitle = (String) this.detail;
                l composer = (l) p1;
                ((Integer) p2).intValue();
                // Fixed flags replace p2, so this screen is always recomposed in full.
                int changedFlags = w_2.z(805306369);
                SearchComposables.SearchScreen(listingTitle, this.flag, onBack, onShare, onSave, onReport, onToggleFavorite, onContact, navController, modifier, topAdTitle, composer, changedFlags);
                return A_2.a;
            }
            case 1: {
                r_2 modifier = (r_2) this.modifier;
                n_2 snackbarHost = (n_2) this.subject;
                O0_2 contentInsets = (O0_2) this.detail;
                n_2 titleContent = (n_2) this.item;
                o_2 actions = (o_2) this.handler;
                he0.a_2 onNavigateBack = (he0.a_2) this.action;
                o_2 bottomLeading = (o_2) this.listener;
                o_2 bottomTrailing = (o_2) this.entries;
                v0_2 paddingState = (v0_2) this.callback;
                o_2 content = (o_2) this.trailing;
                l composer = (l) p1;
                int changedFlags = (Integer) p2;
                // The low two bits equal to 2 mean nothing changed, and the composer may skip; bit
                // 0 forces composition.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                // When composition is skipped, skipToGroupEnd-style X keeps the slot table
                // aligned.
                if (composerImpl.U(forceFlag, shouldCompose)) {
                    // The two group keys differ per flag so the dialog setup group and the empty
                    // group never share slot state.
                    if (this.flag) {
                        composerImpl.e0(1120435260);
                        DialogComponents.configureDialogWindow(0, composerImpl);
                    } else {
                        composerImpl.e0(361829149);
                    }
                    // Closes the group opened by either e0 call; both paths must open exactly one.
                    composerImpl.q(false);
                    // The scroll behaviour is created before the scaffold so the same instance
                    // feeds the nested scroll modifier and the title lambda.
                    Ki.d_2 scrollBehavior = e6_2.d(null, composerImpl, 3);
                    // The three trailing T0.f_2.e keys must stay stable across recompositions or
                    // the remembered lambdas are recreated.
                    Ya.a_2.a(androidx.compose.ui.input.nestedscroll.a_2.a(modifier.n(androidx.compose.foundation.layout.e_2.c),
                            (I3_2) scrollBehavior.b_4, null),
                            T0.f_2.e(2114716073, new DialogTitleLambda(titleContent, actions, scrollBehavior, onNavigateBack, 1), composerImpl),
                            T0.f_2.e(1290905258, new DialogMessageLambda(bottomLeading, bottomTrailing, 4), composerImpl),
                            snackbarHost, null, 0, 0L, 0L, contentInsets,
                            T0.f_2.e(772889972, new PaddedContentLambda(paddingState, content), composerImpl),
                            composerImpl, 805306800, 240);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
            case 2: {
                // Every field is cast to Q0_2 though the constructor typed most of them as a0_2;
                // the fields must hold Q0_2 instances for this to work.
                SearchResultsContainerFragment result = (SearchResultsContainerFragment) this.subject;
                D_2 resultsContainerViewModel = (D_2) this.detail;
                Q0_2 pagingAdapter1 = (Q0_2) this.action;
                Q0_2 pagingAdapter2 = (Q0_2) this.item;
                Q0_2 trackListResultsController = (Q0_2) this.entries;
                Q0_2 mapResultsController = (Q0_2) this.handler;
                Q0_2 searchMode = (Q0_2) this.listener;
                Q0_2 infiniteSearchResultIndexFinder = (Q0_2) this.callback;
                Q0_2 lastViewType = (Q0_2) this.trailing;
                Q0_2 trackerController = (Q0_2) this.modifier;
                l composer = (l) p1;
                int changedFlags = (Integer) p2;
                // Unlike the other branches, this returns the fragment's own result and forwards
                // p2 unchanged.
                return SearchResultsContainerFragment.composeContent(result, resultsContainerViewModel, pagingAdapter1, pagingAdapter2, trackListResultsController, mapResultsController, searchMode, this.flag, infiniteSearchResultIndexFinder, lastViewType, trackerController, composer, changedFlags);
            }
            case 3: {
                Hf0.d_2 tabs = (Hf0.d_2) this.subject;
                TaskBase listsData = (TaskBase) this.detail;
                RenveLioFilter sortingMode = (RenveLioFilter) this.entries;
                u_2 uiState = (u_2) this.handler;
                he0.a_2 onBackClick = (he0.a_2) this.action;
                he0.a_2 onCreateListClick = (he0.a_2) this.item;
                k_2 onOpenListClick = (k_2) this.callback;
                k_2 onSavedAdClick = (k_2) this.listener;
                r_2 modifier = (r_2) this.modifier;
                T0.e_2 dialogStateHolder = (T0.e_2) this.trailing;
                l composer = (l) p1;
                ((Integer) p2).intValue();
                // Same fixed flag value as kind 0, discarding the caller's flags.
                int changedFlags = w_2.z(805306369);
                RenveLioComposables.RenveLioScreen(tabs, this.flag, listsData, sortingMode, uiState, onBackClick, onCreateListClick, onOpenListClick, onSavedAdClick, modifier, dialogStateHolder, composer, changedFlags);
                return A_2.a;
            }
            case 4: {
                String trackingNumber = (String) this.subject;
                CarrierItem carrier = (CarrierItem) this.item;
                Hf0.d_2 carriers = (Hf0.d_2) this.entries;
                String label = (String) this.detail;
                TrackingNumberErrorType errorType = (TrackingNumberErrorType) this.handler;
                k_2 onValueChange = (k_2) this.callback;
                k_2 onCarrierSelect = (k_2) this.listener;
                k_2 onSubmit = (k_2) this.trailing;
                he0.a_2 onBack = (he0.a_2) this.action;
                r_2 modifier = (r_2) this.modifier;
                l composer = (l) p1;
                ((Integer) p2).intValue();
                // Flag 1 is passed regardless of p2.
                int changedFlags = w_2.z(1);
                ShipmentConfirmationKt.ShipmentConfirmationScreen(trackingNumber, carrier, carriers, label, errorType, this.flag, onValueChange, onCarrierSelect, onSubmit, onBack, modifier, composer, changedFlags);
                return A_2.a;
            }
            // Any kind not matched above, including unexpected values, runs the form screen casts.
            default: {
                UiState2 uiState = (UiState2) this.subject;
                ChartState currentState = (ChartState) this.detail;
                he0.a_2 onNavigateBack = (he0.a_2) this.action;
                he0.a_2 onShowLeftMenu = (he0.a_2) this.item;
                he0.a_2 onEvent = (he0.a_2) this.entries;
                he0.a_2 onRefresh = (he0.a_2) this.handler;
                he0.a_2 onRetry = (he0.a_2) this.listener;
                he0.a_2 onDismiss = (he0.a_2) this.callback;
                r_2 modifier = (r_2) this.modifier;
                n_2 content = (n_2) this.trailing;
                l composer = (l) p1;
                ((Integer) p2).intValue();
                int changedFlags = w_2.z(1);
                FormScreensKt.FormScreen(uiState, currentState, this.flag, onNavigateBack, onShowLeftMenu, onEvent, onRefresh, onRetry, onDismiss, modifier, content, composer, changedFlags);
                return A_2.a;
            }
        }
    }
}
