package app.features.banner;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.conversations.ui.ConversationsContentKt;

/**
 * Variant 0 is built by the two-argument constructor and variant 1 by the three-argument one.
 * Variant 1 ignores its int argument.
 */
public final class DisplayModeContentLambda implements Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 content;
    public final DisplayMode mode;

    public DisplayModeContentLambda(DisplayMode displayMode, kotlin.jvm.functions.Function0 content) {
        this.variant = 0;
        this.mode = displayMode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                L0.o_2 composerImpl = (L0.o_2) composer;
                // The second test is false only when the low two bits equal 2. For example, flags
                // 2 gives false, while 0, 1 or 3 give true.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ConversationsContentKt.DisplayModeContent(this.mode, this.content, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                ConversationsContentKt.DisplayModeContent(this.mode, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public DisplayModeContentLambda(DisplayMode displayMode, kotlin.jvm.functions.Function0 content, int i) {
        this.variant = 1;
        this.mode = displayMode;
        this.content = content;
    }
}
