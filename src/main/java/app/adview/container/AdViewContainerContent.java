/*
 * Provides five composable bodies for the ad view container, picked by caseIndex, that nest into
 * one another. Case 0 shows a content dialog whose content is case 1, and case 3 shows one whose
 * content is case 2. Case 1 lays out an adaptive pane whose action slot is case 4. It then builds
 * toolbar callbacks bound to the fragment and hands them, with the view model, to
 * handleToolbarEvent. Case 2 and the default case render conditions composables from the
 * fragment's view model, a bundle-source flag and showBack. Each body runs only when its changed
 * flags or the composer require it, and otherwise skips to the end of its group.
 */
package app.adview.container;

import app.ad.model.ViewActionFunction;

import app.ui.compose15.AdViewToolbarKt;
import app.ui.compose15.RequestTypeUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import adview.conditions.ConditionsComposables;

import app.dispatch10.MessageComposablesKt;

import app.galnemex.screens.CallbackDispatcher;

import fr.ixvator.features.adview.container.AdViewContainerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import java.lang.Object;

/**
 * Composable lambdas of the ad view container; {@code caseIndex} selects which one runs.
 */
public final class AdViewContainerContent implements Function2 {
    public final int caseIndex;

    public final AdViewContainerFragment fragment;

    /**
     * Passed unchanged into every nested instance, so the conditions composables reached through
     * cases 0, 1 and 3 all see the same value.
     */
    public final boolean showBack;

    public AdViewContainerContent(AdViewContainerFragment fragment, boolean showBack, int caseIndex) {
        this.caseIndex = caseIndex;

        this.fragment = fragment;
        this.showBack = showBack;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    // Checks the low two bits of changed: 2 (for example, changed = 6, binary 110)
                    // means no input change, so shouldRun is false; patterns such as 0, 1 or 3
                    // make it true.
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    // shouldExecute combines shouldRun with bit 0 of changed and the composer's
                    // own skipping state to decide whether the body runs.
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // The dialog body is this class with case 1, created with the same
                        // fragment and showBack so that the pane below sees the same values.
                        MessageComposablesKt.ShowContentDialog(
                                false,
                                false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-776011620, true, new AdViewContainerContent(fragment, showBack, 1), composerImpl, 54),
                                composerImpl,
                                384,
                                3);
                    } else {
                        // Tells Compose to keep the output of the last pass up to the end of this
                        // group.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        AdViewContainerFragment fragment = this.fragment;

                        // rememberComposableLambda keeps each slot lambda across passes under its
                        // fixed key, so the slots are not rebuilt on every recomposition; title
                        // and body are AdViewContentComposable cases 0 and 1.
                        androidx.compose.runtime.internal.ComposableLambda titleContent =
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1494699166, true, new AdViewContentComposable(fragment, 0), composerImpl, 54);
                        androidx.compose.runtime.internal.ComposableLambda bodyContent =
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1574602337, true, new AdViewContentComposable(fragment, 1), composerImpl, 54);
                        // Case 4 is not matched by any case label, so this slot runs the default
                        // branch and renders ConditionsSection.
                        androidx.compose.runtime.internal.ComposableLambda actionContent =
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1968102383, true, new AdViewContainerContent(fragment, showBack, 4), composerImpl, 54);

                        // The third slot is the shared AdaptiveLayoutsKt.cachedContentLambda
                        // instead of a lambda remembered here; the last three slots are passed as
                        // null.
                        AdaptiveLayoutsKt.adaptivePane(
                                titleContent,
                                bodyContent,
                                AdaptiveLayoutsKt.cachedContentLambda,
                                actionContent,
                                null,
                                null,
                                null,
                                composerImpl,
                                3510,
                                112);

                        // Read on every pass that executes, so the toolbar always receives the
                        // fragment's current view model.
                        AdDetailViewModel vm = fragment.getAdViewModel();

                        // Each callback is remembered and only recreated when the fragment changes.
                        boolean backChanged = composerImpl.changedInstance(fragment);
                        // rememberedValue reads the next slot in sequence, so the five remember
                        // blocks must keep this order on every pass; reordering or skipping one
                        // would hand a slot's stored value to the wrong callback.
                        Object backValue = composerImpl.rememberedValue();
                        // The empty sentinel marks a slot that has never been written, which is
                        // the case on first composition.
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // A new reference is built only when the fragment instance changed or the
                        // slot is empty; otherwise the stored one is reused, so handleToolbarEvent
                        // receives the same object across passes.
                        if (backChanged || backValue == empty) {
                            // Wraps the fragment's no-argument onEventBack, named together with
                            // its JVM signature.
                            ViewActionFunction backReference =
                                    new ViewActionFunction(
                                            0,
                                            fragment,
                                            AdViewContainerFragment.class,
                                            "onEventBack",
                                            "onEventBack()V",
                                            0,
                                            3);
                            composerImpl.updateRememberedValue(backReference);
                            backValue = backReference;
                        }
                        // The stored Object goes through KFunction into the Function0 shape that
                        // handleToolbarEvent takes for back.
                        Function0 onBack = (Function0) (KFunction) backValue;

                        boolean shareChanged = composerImpl.changedInstance(fragment);
                        Object shareValue = composerImpl.rememberedValue();
                        if (shareChanged || shareValue == empty) {
                            // onEventShare takes an AdViewToolbarEvent.Share, so this reference is
                            // used as a Function1.
                            CallbackDispatcher shareReference =
                                    new CallbackDispatcher(
                                            1,
                                            fragment,
                                            AdViewContainerFragment.class,
                                            "onEventShare",
                                            "onEventShare(Lfr/ixvator/libraries/adviewshared/toolbar/AdViewToolbarEvent$Share;)V",
                                            0,
                                            26);
                            composerImpl.updateRememberedValue(shareReference);
                            shareValue = shareReference;
                        }
                        Function1 onShare = (Function1) (KFunction) shareValue;

                        boolean quickReplyChanged = composerImpl.changedInstance(fragment);
                        Object quickReplyValue = composerImpl.rememberedValue();
                        if (quickReplyChanged || quickReplyValue == empty) {
                            // Wraps the fragment's no-argument quickReply and is used as a
                            // Function0, like the back reference.
                            ViewActionFunction quickReplyReference =
                                    new ViewActionFunction(
                                            0,
                                            fragment,
                                            AdViewContainerFragment.class,
                                            "quickReply",
                                            "quickReply()V",
                                            0,
                                            4);
                            composerImpl.updateRememberedValue(quickReplyReference);
                            quickReplyValue = quickReplyReference;
                        }
                        Function0 onQuickReply = (Function0) (KFunction) quickReplyValue;

                        boolean conversationChanged = composerImpl.changedInstance(fragment);
                        Object conversationValue = composerImpl.rememberedValue();
                        if (conversationChanged || conversationValue == empty) {
                            // onNavigateToConversation takes an AdViewToolbarEvent.OpenZalroRen
                            // argument, hence the Function1 cast below.
                            CallbackDispatcher conversationReference =
                                    new CallbackDispatcher(
                                            1,
                                            fragment,
                                            AdViewContainerFragment.class,
                                            "onNavigateToConversation",
                                            "onNavigateToConversation(Lfr/ixvator/libraries/adviewshared/toolbar/AdViewToolbarEvent$OpenZalroRen;)V",
                                            0,
                                            27);
                            composerImpl.updateRememberedValue(conversationReference);
                            conversationValue = conversationReference;
                        }
                        Function1 onNavigateToConversation =
                                (Function1) (KFunction) conversationValue;

                        boolean callbacksChanged = composerImpl.changedInstance(fragment);
                        Object callbacksValue = composerImpl.rememberedValue();
                        // Follows the same slot rule as the references above, but the stored value
                        // is an AdViewCallbacks bound to the fragment, not a method reference.
                        if (callbacksChanged || callbacksValue == empty) {
                            callbacksValue = new AdViewCallbacks(fragment, 3);
                            composerImpl.updateRememberedValue(callbacksValue);
                        }

                        // The toolbar is handled after the pane, in the same group, using the view
                        // model and the five remembered callbacks in a fixed argument order.
                        AdViewToolbarKt.handleToolbarEvent(
                                vm,
                                onBack,
                                onShare,
                                onQuickReply,
                                onNavigateToConversation,
                                (Function1) callbacksValue,
                                composerImpl,
                                0);
                    } else {
                        // Skipping here also leaves all five remembered slots untouched until a
                        // later pass executes.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        AdViewContainerFragment fragment = this.fragment;

                        // Unlike the default case, this one also passes the fragment's view
                        // binding; the bundle flag comes from RequestTypeUtils applied to the
                        // store's source.
                        ConditionsComposables.ConditionsScrollBinding(
                                fragment.getBinding(),
                                fragment.getAdViewModel(),
                                RequestTypeUtils.isBundleSource(fragment.adViewStore.source),
                                showBack,
                                composerImpl,
                                0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // Same dialog wrapper as case 0, but its content is case 2, the
                        // binding-based conditions view.
                        MessageComposablesKt.ShowContentDialog(
                                false,
                                false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-719183697, true, new AdViewContainerContent(fragment, showBack, 2), composerImpl, 54),
                                composerImpl,
                                384,
                                3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        AdViewContainerFragment fragment = this.fragment;

                        // Reached for caseIndex 4, which is what case 1 builds for the action
                        // slot, and for any other unmatched value.
                        ConditionsComposables.ConditionsSection(
                                fragment.getAdViewModel(),
                                RequestTypeUtils.isBundleSource(fragment.adViewStore.source),
                                showBack,
                                composerImpl,
                                0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
