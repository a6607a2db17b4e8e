/*
 * Emits one of four small composables, each sized by a single float and chosen by kind. Kind 0
 * comes from the two-argument constructor and draws a spacer with no skip check. The
 * three-argument constructor takes kind from its int: 1 shows FeedbackBreakdownComposables, 2
 * shows RatingComposables, and any other value shows an icon from IconProvider. Branches 1 and up
 * test the caller's mask and skip when nothing changed.
 */
package app.ui.screens2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.feedback.ui2.FeedbackBreakdownComposables;
import app.fenlelio.IconProvider;
import app.ui.compose12.Icon2;
import app.ui.compose15.RatingComposables;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;

import kotlin.jvm.functions.Function2;

public final class SpacedContent implements Function2 {
    public final int kind;
    /**
     * The one input per instance. It is used as the spacer size, as the first argument of the two
     * show calls, or inside the icon's modifier.
     */
    public final float size;

    public SpacedContent(float size, int i) {
        this.kind = 0;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0: {
                // Kind 0 only checks the int for null and passes a fixed mask of 1 to the spacer.
                integer.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpersKt.showSpacer(this.size, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Auto-unboxing throws NullPointerException if the int argument is null.
                int iIntValue = integer;
                // Every later branch uses the same test: a mask of 2 counts as unchanged, while 0,
                // 1 or 3 count as changed.
                boolean changed = (iIntValue & 3) != 2;
                int skipFlag = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    FeedbackBreakdownComposables.show(this.size, null, 0, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int iIntValue = integer;
                boolean changed = (iIntValue & 3) != 2;
                int skipFlag = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    RatingComposables.show(this.size, null, null, null, null, composerImpl, 0, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int iIntValue = integer;
                boolean changed = (iIntValue & 3) != 2;
                int skipFlag = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    // size is applied by the inner e_2.o call before d_2.g is applied with 8.
                    Modifier modifier2 = d_2.g(e_2.o(Modifier.Companion,
                            this.size), 8);
                    Icon2.show(IconProvider.getIcon(), null, modifier2, null, null, 0.0F, null, composerImpl, 432, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SpacedContent(float size, int kind, byte b) {
        this.kind = kind;
        this.size = size;
    }
}
