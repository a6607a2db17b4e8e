/*
 * Composable bodies for the info screen, built around a navigation callback and two observable
 * states. Variant 0 assembles a column through ComposeBlocksKt.optionalSlotsColumn from three
 * parts: a content lambda that is a variant 1 copy of this holder, InfoScreenComposables.lambda1,
 * and a CapturedComposableLambda over navigation and screenState. Every other variant renders
 * InfoScreenContent from the current screen and content state values. The first constructor takes
 * MutableState values and always yields variant 0; the second takes any State and an explicit
 * variant.
 */
package app.info;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.bridge.ComposeBlocksKt;
import app.deposit.state.ContentState;
import app.deposit.state.ScreenState;
import app.info.screen.InfoScreenContent;
import app.lambdas.CapturedComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriorityStateHolder implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final Function1 navigation;
    public final State screenState;
    public final State contentState;

    public PriorityStateHolder(MutableState screenState, MutableState contentState, Function1 navigation) {
        this.variant = 0;
        this.navigation = navigation;
        this.screenState = screenState;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // Casting obj2 to Integer and unboxing it throws NullPointerException when the flags
        // argument is null.
        int intValue = (Integer) obj2;
        switch (variant) {
            case 0: {
                // A value of 2 in the low two bits means the inputs are unchanged, so
                // shouldExecute may skip the body; bit 0 is passed as its second argument.
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, i)) {
                    Function1 navigation;
                    State screenState;
                    // Assigning navigation and screenState inside the argument list lets the slot
                    // lambda below capture exactly the same values as this content lambda.
                    androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-157082828, true, new PriorityStateHolder(navigation = this.navigation, screenState = this.screenState, this.contentState, 1), composerImpl, 54);
                    androidx.compose.runtime.internal.ComposableLambda lambda1 = InfoScreenComposables.lambda1;
                    androidx.compose.runtime.internal.ComposableLambda slot = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1391141175, true, new CapturedComposableLambda(13, navigation, screenState), composerImpl, 54);
                    ComposeBlocksKt.optionalSlotsColumn(content, Y0.ComposerImpl.b, lambda1, slot, composerImpl, 3462, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, i)) {
                    // Reading getValue here subscribes this scope to both states, so a change to
                    // either one recomposes this block with fresh values. The casts require a
                    // ScreenState and a ContentState.
                    InfoScreenContent.render((ScreenState) this.screenState.getValue(), (ContentState) this.contentState.getValue(),
                            this.navigation, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to variant 1, so any variant other than 0 renders the same
            // InfoScreenContent.
            default: {
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, i)) {
                    InfoScreenContent.render((ScreenState) this.screenState.getValue(), (ContentState) this.contentState.getValue(),
                            this.navigation, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Accepts any State, not only MutableState; variant 0 uses this constructor with variant 1 to
     * build its content lambda.
     */
    public PriorityStateHolder(Function1 navigation, State screenState, State contentState, int variant) {
        this.variant = variant;
        this.navigation = navigation;
        this.screenState = screenState;
        this.contentState = contentState;
    }
}
