package app.adview;

import L0.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda; variant 0 renders a single FeeItem and every other value a FeeSection.
 */
public final class SectionRenderer implements Function2 {
    // Selects which composable the lambda renders.
    public final int variant;
    public final SuccessResult viewModel;
    public final Y0.r_2 modifier;

    public SectionRenderer(SuccessResult successResult, Y0.r_2 modifier2, int i, int i2) {
        this.variant = i2;
        this.viewModel = successResult;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        L0.l composer = (L0.l) obj;
        ((Integer) obj2).intValue();
        // Both branches pass fixed flags of 1, so no recomposition bits from the caller are
        // forwarded.
        switch (variant) {
            case 0: {
                int flags = w_2.z(1);
                FeeComponentsKt.FeeItem(this.viewModel, this.modifier, composer, flags);
                break;
            }
            default: {
                int flags = w_2.z(1);
                FeeComponentsKt.FeeSection(this.viewModel, this.modifier, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
