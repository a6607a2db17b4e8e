/*
 * Compose lambda object that renders one of two listing blocks, choosing the block by a variant
 * fixed when the object is built. The constructor's argument order decides the variant: (float,
 * int) builds variant 0 and (int, float) builds variant 1. invoke receives the Composer and an
 * Integer of changed flags, the Function2 shape Compose uses for composable lambdas.
 */
package app.ui.listing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import blocks.ListingComposables;

import app.feedback.ui2.FeedbackBreakdownComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lambdas.ComposeContentLambda2;

import app.ui.screens2.SpacedContent;

public final class BannerLambda implements Function2 {
    // Selects the call site this lambda was created for.
    public final int variant;
    public final float size;
    public final int number;

    /**
     * Builds variant 0, where number is forwarded as the changed flags of the Banner call.
     */
    public BannerLambda(float size, int number) {
        this.variant = 0;
        this.size = size;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0:
                // Throws NullPointerException if the flags argument is null; its value is not read
                // in this variant.
                num.getClass();
                // Bit 0 is set on number before updateChangedFlags, so a stored 4 becomes 5.
                ListingComposables.Banner(this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            default:
                int flags = num.intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd moves past the group's stored
                // content instead of drawing it.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The two integer keys identify the remembered lambdas, so they must stay the
                    // same between compositions for remember to find the same entries.
                    FeedbackBreakdownComposables.Breakdown(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(362910275, true, new ComposeContentLambda2(this.number, 29, false), composerImpl, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2052530398, true, new SpacedContent(this.size, 1, (byte) 0), composerImpl, 54), composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 1; only the swapped argument order, compared with the first constructor,
     * selects it.
     */
    public BannerLambda(int number, float size) {
        this.variant = 1;
        this.number = number;
        this.size = size;
    }
}
