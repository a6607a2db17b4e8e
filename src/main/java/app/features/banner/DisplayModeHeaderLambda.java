package app.features.banner;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.conversations.ui.ConversationsContentKt;

/**
 * This class has the same two-variant layout as DisplayModeContentLambda, but draws the
 * empty-state content.
 */
public final class DisplayModeHeaderLambda implements Function2 {
    public final int variant;
    public final DisplayMode mode;

    public DisplayModeHeaderLambda(DisplayMode displayMode) {
        this.variant = 0;
        this.mode = displayMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                L0.o_2 composerImpl = (L0.o_2) composer;
                // The second test is false only when flags & 3 equals 2.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ConversationsContentKt.EmptyStateContent(this.mode, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                ConversationsContentKt.EmptyStateContent(this.mode, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is unused. It only selects variant 1.
     */
    public DisplayModeHeaderLambda(DisplayMode displayMode, int i) {
        this.variant = 1;
        this.mode = displayMode;
    }
}
