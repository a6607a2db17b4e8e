package app.features.banner;

import L0.w_2;

import Qd0.A_2;

import he0.n_2;

import app.conversations.ui.ConversationsContentKt;

/**
 * This class has the same two-variant layout as DisplayModeContentLambda, but draws the
 * empty-state content.
 */
public final class DisplayModeHeaderLambda implements n_2 {
    public final int variant;
    public final DisplayMode mode;

    public DisplayModeHeaderLambda(DisplayMode displayMode) {
        this.variant = 0;
        this.mode = displayMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L0.l composer = (L0.l) obj;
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
                return A_2.a;
            default:
                ((Integer) obj2).getClass();
                ConversationsContentKt.EmptyStateContent(this.mode, composer, w_2.z(1));
                return A_2.a;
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
