/*
 * Adapts two composable calls to the Function2 shape a Composer callback uses. Variant 0 calls
 * AdOptionsComposablesKt.modalContainer and variant 1 calls ProgressComponents.LearnMoreSection,
 * each with the captured ints, ComposableLambda and Function0 plus the Composer. The constructor
 * chosen sets variant, and invoke returns Unit either way.
 */
package ad.options;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.ui.compose15.ProgressComponents;

import kotlin.Unit;

public final class ToolbarActionLambda implements functions.Function2 {
    // 0: modal container recomposition; otherwise the learn-more section.
    public final int variant;
    /**
     * Variant 0 passes first to modalContainer and folds second into its changed flags; variant 1
     * passes both ints to LearnMoreSection.
     */
    public final int first;
    public final int second;
    public final ComposableLambda content;
    public final Function0 action;

    public ToolbarActionLambda(int first, ComposableLambda content, Function0 action, int second) {
        this.variant = 0;
        this.first = first;
        this.content = content;
        this.action = action;
        this.second = second;
    }

    public ToolbarActionLambda(int first, int second, ComposableLambda content, Function0 action, int i) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.content = content;
        this.action = action;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Sets the low bit before updateChangedFlags: a second of 4 gives 5, and a second
                // of 1 stays 1.
                AdOptionsComposablesKt.modalContainer(this.first, this.content, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.second | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ProgressComponents.LearnMoreSection(this.first, this.second, this.content, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
        }
        return Unit.INSTANCE;
    }
}
