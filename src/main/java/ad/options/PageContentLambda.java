/*
 * Wraps a CountedLabel in a two-argument composable callback that renders it through
 * AdOptionsComposablesKt.infoRow. The constructor used fixes variant: the one-argument form may
 * skip when the composer allows it, and the two-argument form always calls infoRow with updated
 * changed flags.
 */
package ad.options;

import adoptions.ui.CountedLabel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class PageContentLambda implements kotlin.jvm.functions.Function2 {
    // 0: content lambda that may skip; otherwise a recompose lambda.
    public final int variant;
    public final CountedLabel content;

    public PageContentLambda(CountedLabel content) {
        this.variant = 0;
        this.content = content;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0: {
                int intValue = num;
                // The low two bits of the incoming int decide whether to run. When those bits are
                // 2 (num 2 or 6), changed is false and flags is 0, so shouldExecute may skip. When
                // num is 3, changed is true and flags is 1.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    AdOptionsComposablesKt.infoRow(this.content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                AdOptionsComposablesKt.infoRow(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 1, so invoke takes the default branch and hands updateChangedFlags(1) to
     * infoRow.
     */
    public PageContentLambda(CountedLabel content, int i) {
        this.variant = 1;
        this.content = content;
    }
}
