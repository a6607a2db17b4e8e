/*
 * Composable lambda over a Composer and Integer flags that draws a BadgeLevel. Variant 0 draws
 * LevelBadge and any other variant draws LevelIcons, both with a null modifier. Each branch
 * derives changed and force from the low two flag bits, and the U check on the L0.o_2 composer
 * chooses between drawing and X.
 */
package app.lambdas;

import kotlin.Unit;
import app.badge.BadgeLevel;

public final class LevelAction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final BadgeLevel token;

    public LevelAction(BadgeLevel badgeLevel, int variant) {
        this.variant = variant;
        this.token = badgeLevel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Unboxing a null Integer here throws NullPointerException before any branch runs.
        int flags = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                // run the body unless the composer may skip it
                boolean changed = (flags & 3) != 2;
                // For flags 2, changed is false; for flags 1 or 3, changed is true and force is 1.
                int force = flags & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(force, changed)) {
                    BadgeUiKt.LevelBadge(this.token, null, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            // Covers every variant except 0, so a value such as 5 also draws LevelIcons.
            default: {
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(force, changed)) {
                    BadgeUiKt.LevelIcons(this.token, null, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
