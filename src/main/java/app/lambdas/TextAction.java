/*
 * Composable lambda that replays a badge text call with a BadgeLevel, a String and an int: variant
 * 0 draws LevelProgress and any other variant draws LevelCard. Both receive the Composer plus
 * updateChangedFlags of changed with its lowest bit set.
 */
package app.lambdas;

import kotlin.Unit;
import app.badge.BadgeLevel;

public final class TextAction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final BadgeLevel token;
    public final String other;
    /**
     * Forwarded as the third argument to both draw functions.
     */
    public final int value;
    public final int changed;

    public TextAction(BadgeLevel badgeLevel, String other, int value, int changed, int variant) {
        this.variant = variant;
        this.token = badgeLevel;
        this.other = other;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null Integer argument throws NullPointerException at the getClass check below, before
        // either draw call.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0: {
                int invalidationMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BadgeUiKt.LevelProgress(this.token, this.other, this.value, composer, invalidationMask);
                break;
            }
            // For example, variant 1 with changed 0 calls LevelCard with flags derived from 1.
            default: {
                int invalidationMask2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BadgeUiKt.LevelCard(this.token, this.other, this.value, composer, invalidationMask2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
