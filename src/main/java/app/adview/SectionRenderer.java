/*
 * Compose function object that draws a stored SuccessResult with a Modifier. Variant 0 calls
 * FeeComponentsKt.FeeItem, and any other variant calls FeeComponentsKt.FeeSection. Both pass flags
 * from updateChangedFlags(1), whatever Integer the caller supplies, and return Unit.
 */
package app.adview;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    // Selects which composable the lambda renders.
    public final int variant;
    public final SuccessResult viewModel;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The third int parameter is accepted but not stored.
     */
    public SectionRenderer(SuccessResult successResult, androidx.compose.ui.Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.viewModel = successResult;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FeeComponentsKt.FeeItem(this.viewModel, this.modifier, composer, flags);
                break;
            }
            // Every variant other than 0 lands here.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FeeComponentsKt.FeeSection(this.viewModel, this.modifier, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
