/*
 * Composable lambda that draws a BadgeLevel with a stored Modifier: variant 0 calls LevelBadge and
 * any other variant calls LevelIcons. Unlike LevelAction it has no skip check and always passes
 * updateChangedFlags(1) as the flags.
 */
package app.lambdas;

import kotlin.Unit;
import app.badge.BadgeLevel;

public final class LevelModifierAction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final BadgeLevel token;
    public final androidx.compose.ui.Modifier modifier;

    public LevelModifierAction(BadgeLevel badgeLevel, androidx.compose.ui.Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.token = badgeLevel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument was only null-checked through getClass(); its value does not reach
        // either draw call.
        switch (this.variant) {
            case 0:
                BadgeUiKt.LevelBadge(this.token, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                BadgeUiKt.LevelIcons(this.token, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
