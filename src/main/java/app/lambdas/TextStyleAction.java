/*
 * Composable lambda that captures two label/value pairs, a Modifier and changed flags, and replays
 * LabeledProgress with them when given a Composer. The Integer argument is only null-checked; the
 * flags passed on come from updateChangedFlags on $changed OR 1.
 */
package app.lambdas;

import kotlin.Unit;

public final class TextStyleAction implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final float $value;
    public final String $secondLabel;
    public final float $secondValue;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $changed;

    public TextStyleAction(String label, float value, String secondLabel, float secondValue, androidx.compose.ui.Modifier modifier, int changed) {
        this.$label = label;
        this.$value = value;
        this.$secondLabel = secondLabel;
        this.$secondValue = secondValue;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int invalidationMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Argument order is label, value, secondLabel, secondValue, modifier, then the Composer
        // and the flags.
        BadgeUiKt.LabeledProgress(this.$label, this.$value, this.$secondLabel, this.$secondValue, this.$modifier, composer, invalidationMask);
        return Unit.INSTANCE;
    }
}
