/*
 * A two-argument Compose function object that stores a label, a long value and a Modifier, and
 * draws them with one of three composables chosen by variant. Variant 0 uses
 * FeeComponentsKt.StyledFeeText, variant 1 uses HolidayComposablesKt.SectionTitle, and any other
 * value uses AmountText.show. The Integer second argument is unboxed, but the flags passed on come
 * from constants instead. Returns Unit.
 */
package app.adview;

import androidx.compose.runtime.RecomposeScopeImplKt;

import amount.AmountText;

import holidays.HolidayComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelRenderer implements Function2 {
    // Selects which composable the lambda renders.
    public final int variant;
    public final String label;
    public final long value;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The fourth int parameter is not stored.
     */
    public LabelRenderer(String label, long value, androidx.compose.ui.Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The constant 1 goes through updateChangedFlags, so the callee receives the same
                // flags whatever changed value the caller supplied.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FeeComponentsKt.StyledFeeText(this.label, this.value, this.modifier, composer, flags);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HolidayComposablesKt.SectionTitle(this.label, this.value, this.modifier, composer2, flags);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Starts from 385 rather than 1, so AmountText.show receives different flag bits
                // than the other two callees.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                AmountText.show(this.label, this.value, this.modifier, composer3, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
