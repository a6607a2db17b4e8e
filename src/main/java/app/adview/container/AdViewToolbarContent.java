/*
 * Supplies two composable bodies for the ad view toolbar. The default case wraps case 0 in a
 * content dialog. Case 0 builds callbacks bound to the fragment and passes them, with the view
 * model, to handleToolbarEvent. The callbacks sit in consecutive remembered slots and are rebuilt
 * only when the fragment instance changes. Each body runs only when its changed flags or the
 * composer require it, and otherwise skips to the end of its group.
 */
package app.adview.container;

import app.ad.model.ViewActionFunction;

import app.ui.compose15.AdViewToolbarKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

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
 * Composable lambdas for the ad view toolbar; {@code caseIndex} selects which one runs.
 */
public final class AdViewToolbarContent implements Function2 {
    public final int caseIndex;

    public final AdViewContainerFragment fragment;

    public AdViewToolbarContent(AdViewContainerFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int caseIndex = this.caseIndex;

        Composer composer = (Composer) p0;

        switch (caseIndex) {
            case 0:
                {
                    int changed = (Integer) p1;
                    // When the low two bits of changed equal 2 (for example, 6 is binary 110), the
                    // inputs are reported unchanged and shouldRun is false; any other pattern
                    // makes it true.
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    // shouldExecute combines shouldRun with the force bit (changed & 1) and the
                    // composer's skipping state.
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        AdViewContainerFragment fragment = this.fragment;
                        // Fetched on each pass that executes, so handleToolbarEvent always
                        // receives the fragment's current view model.
                        AdDetailViewModel viewModel = fragment.getAdViewModel();

                        // Each callback is remembered and only recreated when the fragment changes.
                        boolean backChanged = composerImpl.changedInstance(fragment);
                        // Slots are read in sequence, so the five remember blocks must keep this
                        // order on every pass; changing it would hand one callback's stored value
                        // to another.
                        Object backValue = composerImpl.rememberedValue();
                        // The empty sentinel shows the slot has never been written, as on first
                        // composition.
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // A new reference is built only when the fragment instance changed or the
                        // slot is empty; otherwise the stored one is reused, so the toolbar gets
                        // the same object across passes.
                        if (backChanged || backValue == empty) {
                            // Wraps the fragment's no-argument onEventBack, named with its JVM
                            // signature.
                            ViewActionFunction backReference =
                                    new ViewActionFunction(
                                            0,
                                            fragment,
                                            AdViewContainerFragment.class,
                                            "onEventBack",
                                            "onEventBack()V",
                                            0,
                                            6);
                            composerImpl.updateRememberedValue(backReference);
                            backValue = backReference;
                        }
                        // The stored Object goes through KFunction into the Function0 shape that
                        // handleToolbarEvent takes for back.
                        Function0 onBack = (Function0) (KFunction) backValue;

                        boolean shareChanged = composerImpl.changedInstance(fragment);
                        Object shareValue = composerImpl.rememberedValue();
                        if (shareChanged || shareValue == empty) {
                            // onEventShare takes an AdViewToolbarEvent.Share argument, so this
                            // reference is used as a Function1.
                            CallbackDispatcher shareReference =
                                    new CallbackDispatcher(
                                            1,
                                            fragment,
                                            AdViewContainerFragment.class,
                                            "onEventShare",
                                            "onEventShare(Lfr/ixvator/libraries/adviewshared/toolbar/AdViewToolbarEvent$Share;)V",
                                            0,
                                            28);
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
                                            7);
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
                                            29);
                            composerImpl.updateRememberedValue(conversationReference);
                            conversationValue = conversationReference;
                        }
                        Function1 onNavigateToConversation =
                                (Function1) (KFunction) conversationValue;

                        boolean callbacksChanged = composerImpl.changedInstance(fragment);
                        Object callbacksValue = composerImpl.rememberedValue();
                        // Follows the same slot rule, but the stored value is an AdViewCallbacks
                        // bound to the fragment, passed as the last Function1.
                        if (callbacksChanged || callbacksValue == empty) {
                            callbacksValue = new AdViewCallbacks(fragment, 4);
                            composerImpl.updateRememberedValue(callbacksValue);
                        }

                        // Receives the view model and the five callbacks in a fixed order; the
                        // same call with the same order also appears in AdViewContainerContent
                        // case 1.
                        AdViewToolbarKt.handleToolbarEvent(
                                viewModel,
                                onBack,
                                onShare,
                                onQuickReply,
                                onNavigateToConversation,
                                (Function1) callbacksValue,
                                composerImpl,
                                0);
                    } else {
                        // Skipping leaves every remembered slot as it was until a later pass
                        // executes.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = (Integer) p1;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // The dialog content is this class with case 0, keyed and remembered so
                        // that it is not rebuilt on each pass.
                        MessageComposablesKt.ShowContentDialog(
                                false,
                                false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(694127448, true, new AdViewToolbarContent(fragment, 0), composerImpl, 54),
                                composerImpl,
                                384,
                                3);
                    } else {
                        // Tells Compose to keep the last output of this group.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
