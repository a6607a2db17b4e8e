package app.lambdas;

import Qd0.A_2;
import app.badge.BadgeLevel;

/**
 * Runs LevelBadge for variant 0 and LevelIcons for any other variant, with the captured level and
 * modifier.
 */
public final class LevelModifierAction implements he0.n_2 {
    public final int variant;
    public final BadgeLevel token;
    public final Y0.r_2 modifier;

    /**
     * The flags argument is not stored; only the level, the modifier and the variant are kept.
     */
    public LevelModifierAction(BadgeLevel badgeLevel, Y0.r_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.token = badgeLevel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        L0.l composer = (L0.l) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                BadgeUiKt.LevelBadge(this.token, this.modifier, composer, L0.w_2.z(1));
                break;
            default:
                BadgeUiKt.LevelIcons(this.token, this.modifier, composer, L0.w_2.z(1));
                break;
        }
        return A_2.a;
    }
}
