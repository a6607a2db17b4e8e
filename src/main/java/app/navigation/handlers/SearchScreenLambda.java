/*
 * Holds the arguments for one of six screen composables behind a single Function2 of Composer and
 * Integer. Each constructor overload fixes $kind at a value from 0 to 5 and stores its arguments
 * in ten untyped Object fields plus a boolean, and invoke casts them back according to the kind.
 * Kinds 0, 2, 3, 4 and 5 forward the values, in their constructor's parameter order, to
 * SearchScreen, SearchResultsContainerFragment.composeContent, RenveLioScreen,
 * ShipmentConfirmationScreen or FormScreen. Kind 1 builds its content itself through Ya.a_2.a from
 * three remembered composable lambdas.
 */
package app.navigation.handlers;

import E0.I3_2;
import E0.e6_2;

import F4.E_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import l0.O0_2;
import l0.v0_2;

import app.ui.layout2.u_2;

import o0.D_2;

import renleren.shipmentconfirmation.ui.ShipmentConfirmationKt;

/**
 * Composable lambda shared by several screens; {@code $kind} selects which screen content is invoked
 * and how the generic fields are read.
 */
public final class SearchScreenLambda implements Function2 {

    /**
     * Set only by the constructors, to a value from 0 to 5; kind 5 takes the default branch of
     * invoke.
     */
    public final int $kind;
    /**
     * The ten Object fields have no fixed meaning, because each kind stores different types in
     * them: for example, trailing is an E_2 for kind 0 but a ComposableLambda for kind 3. A field
     * must only be read through the casts of its own kind.
     */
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
     * Kind 0 takes the String title first, then the flag; the int changed is accepted but not
     * stored, here and in kinds 3, 4 and 5.
     */
    public SearchScreenLambda(String subject, boolean flag, kotlin.jvm.functions.Function0 action, Function3 handler, Function1 callback, kotlin.jvm.functions.Function0 item,
            kotlin.jvm.functions.Function0 entries, Function3 listener, E_2 trailing, Modifier modifier, String detail, int changed) {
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
     * Kind 2 takes no changed argument; its flags come directly from invoke's p2.
     */
    public SearchScreenLambda(SearchResultsContainerFragment subject, D_2 detail, MutableState action, MutableState item, MutableState entries,
            MutableState handler, State listener, boolean flag, MutableState callback, MutableState trailing, MutableState modifier) {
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
     * Kind 3 is the only overload taking an ImmutableList first; trailing keeps the
     * ComposableLambda passed last.
     */
    public SearchScreenLambda(kotlinx.collections.immutable.ImmutableList subject, boolean flag, TaskBase detail, RenveLioFilter entries, u_2 handler,
            kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 item, Function1 callback, Function1 listener, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda trailing, int changed) {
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
     * Kind 4 also starts with a String, like kind 0; the CarrierItem second parameter, not a
     * boolean, separates the two overloads.
     */
    public SearchScreenLambda(String subject, CarrierItem item, kotlinx.collections.immutable.ImmutableList entries, String detail,
            TrackingNumberErrorType handler, boolean flag, Function1 callback, Function1 listener, Function1 trailing, kotlin.jvm.functions.Function0 action,
            Modifier modifier, int changed) {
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
     * Kind 5; trailing keeps a Function2 that FormScreen later receives as its content.
     */
    public SearchScreenLambda(UiState2 subject, ChartState detail, boolean flag, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 item,
            kotlin.jvm.functions.Function0 entries, kotlin.jvm.functions.Function0 handler, kotlin.jvm.functions.Function0 listener, kotlin.jvm.functions.Function0 callback, Modifier modifier, Function2 trailing,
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
     * Kind 1 is the only overload starting with a boolean and the only one whose values are not
     * forwarded as a group; invoke assembles them into three nested lambdas.
     */
    public SearchScreenLambda(boolean flag, Modifier modifier, Function2 subject, O0_2 detail, Function2 item, Function3 handler,
            kotlin.jvm.functions.Function0 action, Function3 listener, Function3 entries, v0_2 callback, Function3 trailing) {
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

    /**
     * p1 must be the Composer and p2 an Integer for every kind. A field holding the wrong type for
     * the kind fails with ClassCastException at its cast, and every kind casts all its fields
     * before composing anything.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$kind) {
            case 0: {
                // Kind 0 rebuilds SearchScreen's eleven arguments from the fields, with flag going
                // second.
                String listingTitle = (String) this.subject;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.action;
                Function3 onShare = (Function3) this.handler;
                Function1 onSave = (Function1) this.callback;
                kotlin.jvm.functions.Function0 onReport = (kotlin.jvm.functions.Function0) this.item;
                kotlin.jvm.functions.Function0 onToggleFavorite = (kotlin.jvm.functions.Function0) this.entries;
                Function3 onContact = (Function3) this.listener;
                E_2 navController = (E_2) this.trailing;
                Modifier modifier = (Modifier) this.modifier;
                String topAdTitle = (String) this.detail;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Kinds 0 and 3 both pass the constant 805306369 through updateChangedFlags; p2 is
                // only unboxed, so it must be a non-null Integer.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(805306369);
                SearchComposables.SearchScreen(listingTitle, this.flag, onBack, onShare, onSave, onReport, onToggleFavorite, onContact, navController, modifier, topAdTitle, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 reads p2 as its changed flags instead of deriving them from a constant.
                Modifier modifier = (Modifier) this.modifier;
                Function2 snackbarHost = (Function2) this.subject;
                O0_2 contentInsets = (O0_2) this.detail;
                Function2 titleContent = (Function2) this.item;
                Function3 actions = (Function3) this.handler;
                kotlin.jvm.functions.Function0 onNavigateBack = (kotlin.jvm.functions.Function0) this.action;
                Function3 bottomLeading = (Function3) this.listener;
                Function3 bottomTrailing = (Function3) this.entries;
                v0_2 paddingState = (v0_2) this.callback;
                Function3 content = (Function3) this.trailing;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // Worked values: flags 2 give (2 & 3) == 2, so shouldCompose is false and
                // forceFlag 0; flags 0 or 3 give shouldCompose true, with forceFlag 0 or 1
                // respectively.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                L0.Function3 composerImpl = (L0.Function3) composer;
                // When composerImpl.U(forceFlag, shouldCompose) returns true the content below is
                // built; otherwise only composerImpl.X() is called.
                if (composerImpl.U(forceFlag, shouldCompose)) {
                    // flag picks which of two group keys goes to e0, and only the true side calls
                    // DialogComponents.configureDialogWindow(0, composerImpl); both sides then
                    // reach the same q(false) call.
                    if (this.flag) {
                        composerImpl.e0(1120435260);
                        DialogComponents.configureDialogWindow(0, composerImpl);
                    } else {
                        composerImpl.e0(361829149);
                    }
                    composerImpl.q(false);
                    // The e6_2.d result supplies both the b_4 value for the modifier chain and an
                    // argument of DialogTitleLambda.
                    Ki.d_2 scrollBehavior = e6_2.d(null, composerImpl, 3);
                    // Three blocks go to Ya.a_2.a, each wrapped by rememberComposableLambda under
                    // its own fixed key with tracking on, so Compose keeps one instance per call
                    // site and updates its block on recomposition. They are the title lambda built
                    // from titleContent, actions, scrollBehavior and onNavigateBack (kind 1), the
                    // bottom lambda from bottomLeading and bottomTrailing (kind 4), and the
                    // content lambda from paddingState and content. snackbarHost and contentInsets
                    // are passed as they are.
                    Ya.a_2.a(androidx.compose.ui.input.nestedscroll.a_2.a(modifier.n(androidx.compose.foundation.layout.e_2.c),
                            (I3_2) scrollBehavior.b_4, null),
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2114716073, true, new DialogTitleLambda(titleContent, actions, scrollBehavior, onNavigateBack, 1), composerImpl, 54),
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1290905258, true, new DialogMessageLambda(bottomLeading, bottomTrailing, 4), composerImpl, 54),
                            snackbarHost, null, 0, 0L, 0L, contentInsets,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(772889972, true, new PaddedContentLambda(paddingState, content), composerImpl, 54),
                            composerImpl, 805306800, 240);
                } else {
                    // This branch calls only X; none of the stored values are passed on.
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Every field is cast to State though the constructor typed most of them as MutableState;
                // the fields must hold State instances for this to work.
                SearchResultsContainerFragment result = (SearchResultsContainerFragment) this.subject;
                // Kind 2 is the only kind that returns the callee's result instead of Unit, and it
                // passes p2 straight through as the changed flags.
                D_2 resultsContainerViewModel = (D_2) this.detail;
                State pagingAdapter1 = (State) this.action;
                State pagingAdapter2 = (State) this.item;
                State trackListResultsController = (State) this.entries;
                State mapResultsController = (State) this.handler;
                State searchMode = (State) this.listener;
                State infiniteSearchResultIndexFinder = (State) this.callback;
                State lastViewType = (State) this.trailing;
                State trackerController = (State) this.modifier;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                return SearchResultsContainerFragment.composeContent(result, resultsContainerViewModel, pagingAdapter1, pagingAdapter2, trackListResultsController, mapResultsController, searchMode, this.flag, infiniteSearchResultIndexFinder, lastViewType, trackerController, composer, changedFlags);
            }
            case 3: {
                // Kind 3 forwards to RenveLioScreen in the order the constructor took its
                // arguments, with flag second.
                kotlinx.collections.immutable.ImmutableList tabs = (kotlinx.collections.immutable.ImmutableList) this.subject;
                TaskBase listsData = (TaskBase) this.detail;
                RenveLioFilter sortingMode = (RenveLioFilter) this.entries;
                u_2 uiState = (u_2) this.handler;
                kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) this.action;
                kotlin.jvm.functions.Function0 onCreateListClick = (kotlin.jvm.functions.Function0) this.item;
                Function1 onOpenListClick = (Function1) this.callback;
                Function1 onSavedAdClick = (Function1) this.listener;
                Modifier modifier = (Modifier) this.modifier;
                androidx.compose.runtime.internal.ComposableLambda dialogStateHolder = (androidx.compose.runtime.internal.ComposableLambda) this.trailing;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(805306369);
                RenveLioComposables.RenveLioScreen(tabs, this.flag, listsData, sortingMode, uiState, onBackClick, onCreateListClick, onOpenListClick, onSavedAdClick, modifier, dialogStateHolder, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 holds two Strings, subject and detail, which go first and fourth to
                // ShipmentConfirmationScreen; swapping them at the constructor still compiles.
                String trackingNumber = (String) this.subject;
                CarrierItem carrier = (CarrierItem) this.item;
                kotlinx.collections.immutable.ImmutableList carriers = (kotlinx.collections.immutable.ImmutableList) this.entries;
                String label = (String) this.detail;
                TrackingNumberErrorType errorType = (TrackingNumberErrorType) this.handler;
                Function1 onValueChange = (Function1) this.callback;
                Function1 onCarrierSelect = (Function1) this.listener;
                Function1 onSubmit = (Function1) this.trailing;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.action;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Kinds 4 and 5 pass the constant 1 through updateChangedFlags, not the 805306369
                // used by kinds 0 and 3.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ShipmentConfirmationKt.ShipmentConfirmationScreen(trackingNumber, carrier, carriers, label, errorType, this.flag, onValueChange, onCarrierSelect, onSubmit, onBack, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Default branch, reached by kind 5: its six Function0 callbacks come from action,
                // item, entries, handler, listener and callback, in that order.
                UiState2 uiState = (UiState2) this.subject;
                ChartState currentState = (ChartState) this.detail;
                kotlin.jvm.functions.Function0 onNavigateBack = (kotlin.jvm.functions.Function0) this.action;
                kotlin.jvm.functions.Function0 onShowLeftMenu = (kotlin.jvm.functions.Function0) this.item;
                kotlin.jvm.functions.Function0 onEvent = (kotlin.jvm.functions.Function0) this.entries;
                kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) this.handler;
                kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) this.listener;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                Function2 content = (Function2) this.trailing;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // flag goes third here, after uiState and currentState, matching the kind 5
                // constructor.
                FormScreensKt.FormScreen(uiState, currentState, this.flag, onNavigateBack, onShowLeftMenu, onEvent, onRefresh, onRetry, onDismiss, modifier, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
