package app.adview;

import L0.w_2;

import amount.AmountText;

import holidays.HolidayComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders a label with a long value in one of three styles chosen by
 * variant.
 */
public final class LabelRenderer implements Function2 {
    // Selects which composable the lambda renders.
    public final int variant;
    public final String label;
    public final long value;
    public final Y0.r_2 modifier;

    public LabelRenderer(String str, long j, Y0.r_2 modifier2, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.value = j;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch unboxes the Integer argument only for its null check; its value is unused.
        switch (this.variant) {
            case 0: {
                L0.l composer = (L0.l) obj;
                ((Integer) obj2).intValue();
                int flags = w_2.z(1);
                FeeComponentsKt.StyledFeeText(this.label, this.value, this.modifier, composer, flags);
                break;
            }
            case 1: {
                L0.l composer2 = (L0.l) obj;
                ((Integer) obj2).intValue();
                int flags = w_2.z(1);
                HolidayComposablesKt.SectionTitle(this.label, this.value, this.modifier, composer2, flags);
                break;
            }
            default: {
                L0.l composer3 = (L0.l) obj;
                ((Integer) obj2).intValue();
                // The default branch passes 385 rather than 1, so AmountText receives extra fixed
                // flag bits beyond the force bit.
                int flags = w_2.z(385);
                AmountText.show(this.label, this.value, this.modifier, composer3, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
