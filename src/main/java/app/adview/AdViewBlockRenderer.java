/*
 * A two-argument function object that takes a Compose Composer and draws one of two
 * FeeComponentsKt composables for a stored SuccessResult and Modifier, chosen by variant. Variant
 * 0 calls ShowFeeSummary and passes the stored changed value as a separate argument. Every other
 * variant calls FeeInfoDialog and merges changed into the flags instead. The Integer second
 * argument is unboxed but has no effect on what is drawn. Returns Unit.
 */
package app.adview;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdViewBlockRenderer implements Function2 {
    // Selects which composable the lambda renders.
    public final int variant;
    public final SuccessResult viewModel;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    /**
     * The trailing byte only gives this constructor a distinct signature; it is not stored.
     */
    public AdViewBlockRenderer(SuccessResult successResult, androidx.compose.ui.Modifier modifier, int changed, int variant, byte b) {
        this.variant = variant;
        this.viewModel = successResult;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // Flags start from the constant 1 here, because changed reaches ShowFeeSummary as
                // its own argument rather than through the flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FeeComponentsKt.ShowFeeSummary(this.viewModel, this.modifier, composer, flags, this.changed);
                break;
            }
            case 1: {
                // ORs bit 0 into changed before updateChangedFlags, e.g. changed 6 becomes 7 and
                // changed 7 stays 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FeeComponentsKt.FeeInfoDialog(this.viewModel, this.modifier, composer, flags);
                break;
            }
            // Any variant other than 0 or 1 behaves exactly like 1.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FeeComponentsKt.FeeInfoDialog(this.viewModel, this.modifier, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Always sets variant 0, so the ShowFeeSummary branch runs; the third int parameter is
     * ignored.
     */
    public AdViewBlockRenderer(SuccessResult successResult, androidx.compose.ui.Modifier modifier, int i, int changed) {
        this.variant = 0;
        this.viewModel = successResult;
        this.modifier = modifier;
        this.changed = changed;
    }
}
