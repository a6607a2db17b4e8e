package app.lambdas;

import Qd0.A_2;

/**
 * Captures two label/value pairs plus a modifier so LabeledProgress can be drawn again with the
 * same inputs.
 */
public final class TextStyleAction implements he0.n_2 {
    public final String $label;
    public final float $value;
    public final String $secondLabel;
    public final float $secondValue;
    public final Y0.r_2 $modifier;
    public final int $changed;

    public TextStyleAction(String str, float f, String str2, float f2, Y0.r_2 modifier, int i) {
        this.$label = str;
        this.$value = f;
        this.$secondLabel = str2;
        this.$secondValue = f2;
        this.$modifier = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L0.l composer = (L0.l) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of changed is set before z (for example, 2 becomes 3).
        int invalidationMask = L0.w_2.z(this.$changed | 1);
        BadgeUiKt.LabeledProgress(this.$label, this.$value, this.$secondLabel, this.$secondValue, this.$modifier, composer, invalidationMask);
        return A_2.a;
    }
}
