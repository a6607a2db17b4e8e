/*
 * Supplies Compose content for the conversation screens as one two-argument lambda whose caseIndex
 * picks the content. Case 0 shows a content dialog whose body is case 1. Case 1 places a Surface
 * whose body is case 2. Case 2 shows an icon message with a button whose remembered action
 * dismisses the IntegrationUnauthorizedBottomSheetDialogFragment. Any other index collects the
 * ConversationFragment view model's uiState in a lifecycle-aware way and shows a dialog built from
 * that state. Every case casts target to its fragment type, emits content only when shouldExecute
 * allows it, and otherwise skips the current group.
 */
package fr.ixvator.features.messagingconversation.ui;

import androidx.fragment.app.Fragment;

import app.dispatch10.MessageComposablesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import kotlin.Unit;

import layout.ModifierHelper;

import app.lifecycle.compose.LifecycleFlowCollectors;

import app.carousel.ComposeHelpers;
import app.carousel.GenericErrorButton;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import surfaces.ComposeUtils;

import app.ui.compose19.ComposeLambdaWrapper;

public final class ConversationComposeLambda implements Function2 {

    /**
     * This value is fixed at construction and decides the branch on every invocation.
     */
    public final int caseIndex;
    public final Fragment target;

    public ConversationComposeLambda(Fragment target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        switch (caseIndex) {
            case 0 -> {
                IntegrationUnauthorizedBottomSheetDialogFragment fragment = (IntegrationUnauthorizedBottomSheetDialogFragment) target;

                // (changed & 3) != 2 is false only when the low two bits equal 2: changed = 6
                // gives 6 & 3 = 2, so false, while changed = 0, 1 or 7 gives true.
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                // The low bit of changed is passed as the second argument, and the composer
                // decides whether to emit content or skip.
                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    // The nested lambda reuses this class with caseIndex 1 and the same fragment,
                    // so the dialog's body is the case 1 branch.
                    MessageComposablesKt.ShowContentDialog(false, false,
                            ComposableLambdas.Composable(-198254725, new ConversationComposeLambda(fragment, 1), composerImpl),
                            composerImpl, 384, 3);
                } else {
                    // Skipping keeps the composer's group structure consistent when no content is
                    // emitted.
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                IntegrationUnauthorizedBottomSheetDialogFragment fragment = (IntegrationUnauthorizedBottomSheetDialogFragment) target;

                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    // Apart from its content, every Surface argument here is a null or zero
                    // default; the content is the case 2 branch for the same fragment.
                    ComposeUtils.Surface(null, null, 0L, 0L,
                            0.0f, null,
                            ComposableLambdas.Composable(1819519679, new ConversationComposeLambda(fragment, 2), composerImpl),
                            composerImpl, 1572864, 63);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                IntegrationUnauthorizedBottomSheetDialogFragment fragment = (IntegrationUnauthorizedBottomSheetDialogFragment) target;

                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    Modifier modifier = ModifierHelper.wrapModifier(Modifier.Companion);

                    // The dismiss action is rebuilt only when the fragment instance has changed or
                    // the slot is still empty, so recompositions reuse one
                    // ConversationNavigationAction.
                    boolean invalid = composerImpl.isChanged(fragment);
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // Index 1 falls into the default branch of ConversationNavigationAction,
                        // which dismisses this fragment.
                        remembered = new ConversationNavigationAction(1, fragment);
                        composerImpl.updateSlot(remembered);
                    }

                    // The integer arguments are passed through unchanged; the button runs the
                    // remembered dismiss action.
                    ComposeHelpers.showIconMessage(modifier,
                            2131231613,
                            2132087685, 2132087684,
                            new GenericErrorButton(2132087675, (Function0) remembered, 2), composerImpl, 0, 2);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default -> {
                // Every index other than 0, 1 or 2 lands here and expects target to be a
                // ConversationFragment.
                ConversationFragment fragment = (ConversationFragment) target;

                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(parametersChanged, changed & 1)) {
                    // The view model's uiState becomes a MutableState that is handed to the
                    // wrapper below along with the fragment.
                    MutableState collectAsStateWithLifecycle = LifecycleFlowCollectors
                            .collectStateFlowWithLifecycle(((ConversationViewModelImpl) fragment.getViewModel()).uiState, composerImpl, 0);
                    MessageComposablesKt.ShowContentDialog(false, false,
                            ComposableLambdas.Composable(-2051788389,
                                    new ComposeLambdaWrapper(11, fragment, collectAsStateWithLifecycle), composerImpl),
                            composerImpl, 384, 3);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
