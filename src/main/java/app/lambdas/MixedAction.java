/*
 * One composable lambda class serves four call sites, selected by variant: 0 draws LevelSelector,
 * 1 renderRatingBar, 2 AwarenessIcon, and anything else KnowMoreDescriptionBlock. The untyped
 * primary and secondary fields are cast to the types each branch expects. The ints first, second
 * and third change roles by variant, and one of them is OR'd with 1 and passed through
 * updateChangedFlags as the flags argument.
 */
package app.lambdas;

import kotlin.Unit;
import app.awareness.ui.AwarenessComposables;
import app.awareness.ui.PaymentDialogs;
import app.badge.Badge;
import app.knowmore.KnowMoreComposables;
import app.ui.compose15.ReviewScreens;

public final class MixedAction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * Meaning depends on variant: second is the flag source in variants 1 and 2 but a plain
     * argument to LevelSelector and KnowMoreDescriptionBlock.
     */
    public final int first;
    public final int second;
    /**
     * Must match the variant: a Badge for 0, a Function1 for 1, PaymentDialogs for 2, and a
     * ComposableLambda otherwise; a mismatch throws ClassCastException in invoke.
     */
    public final Object primary;
    /**
     * A Modifier in variants 0 to 2, and a Function0 click callback in the default branch.
     */
    public final Object secondary;
    public final int third;

    /**
     * General constructor; the caller chooses variant and must supply primary and secondary of
     * matching types.
     */
    public MixedAction(int first, int second, Object primary, Object secondary, int third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Badge badge = (Badge) this.primary;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 0 and the default branch take their flags from third; for example, third
                // 6 becomes 6 | 1 = 7 before updateChangedFlags.
                int invalidationMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.third | 1);
                BadgeUiKt.LevelSelector(this.first, this.second, badge, modifier, composer, invalidationMask);
                break;
            }
            case 1: {
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.primary;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Here second, not third, supplies the flags, and third is passed through as a
                // plain argument along with a constant true.
                int invalidationMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.second | 1);
                ReviewScreens.renderRatingBar(this.first, invalidationMask, this.third, composer, modifier, onChange, true);
                break;
            }
            case 2: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondary;
                PaymentDialogs dialogs = (PaymentDialogs) this.primary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // As in variant 1, second supplies the flags and third is handed to AwarenessIcon
                // as its last argument.
                int invalidationMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.second | 1);
                AwarenessComposables.AwarenessIcon(this.first, modifier, dialogs, composer, invalidationMask, this.third);
                break;
            }
            // Any variant other than 0, 1 or 2 lands here, including negative values.
            default: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.primary;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.secondary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int invalidationMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.third | 1);
                KnowMoreComposables.KnowMoreDescriptionBlock(this.first, this.second, content, onClick, composer, invalidationMask);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes variant 2, so invoke reads primary back as PaymentDialogs and secondary as the
     * Modifier.
     */
    public MixedAction(int first, androidx.compose.ui.Modifier secondary, PaymentDialogs primary, int second, int third) {
        this.variant = 2;
        this.first = first;
        this.secondary = secondary;
        this.primary = primary;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant at 1, so primary must be an kotlin.jvm.functions.Function1 and secondary a modifier.
     */
    public MixedAction(int first, kotlin.jvm.functions.Function1 primary, androidx.compose.ui.Modifier secondary, int second, int third) {
        // In this variant second becomes the flags source in invoke, and third is the plain
        // argument after it.
        this.variant = 1;
        this.first = first;
        this.primary = primary;
        this.secondary = secondary;
        this.second = second;
        this.third = third;
    }
}
