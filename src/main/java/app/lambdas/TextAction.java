package app.lambdas;

import Qd0.A_2;
import app.badge.BadgeLevel;

/**
 * Runs LevelProgress for variant 0 and LevelCard for any other variant, passing the captured text
 * and value.
 */
public final class TextAction implements he0.n_2 {
    public final int variant;
    public final BadgeLevel token;
    public final String other;
    public final int value;
    public final int changed;

    public TextAction(BadgeLevel badgeLevel, String str, int value, int changed, int variant) {
        this.variant = variant;
        this.token = badgeLevel;
        this.other = str;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        L0.l composer = (L0.l) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                // The lowest bit of changed is set before z (for example, 6 becomes 7).
                int invalidationMask = L0.w_2.z(this.changed | 1);
                BadgeUiKt.LevelProgress(this.token, this.other, this.value, composer, invalidationMask);
                break;
            }
            default: {
                int invalidationMask2 = L0.w_2.z(this.changed | 1);
                BadgeUiKt.LevelCard(this.token, this.other, this.value, composer, invalidationMask2);
                break;
            }
        }
        return A_2.a;
    }
}
