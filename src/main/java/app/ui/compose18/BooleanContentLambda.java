/*
 * Lambda that draws TextComponent.Content again with an enabled flag, a modifier, a variant and
 * changed flags captured at construction; its second argument is ignored.
 */
package app.ui.compose18;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.notificationpreferences.ui.TextComponent;

public final class BooleanContentLambda implements Function2 {
    public final boolean $enabled;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $variant;

    public BooleanContentLambda(boolean enabled, Modifier modifier, int changed, int variant) {
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Content takes its arguments in a different order from the fields: flags, variant,
        // composer, modifier, then enabled. The lowest changed bit is set first, e.g. 0 becomes 1.
        TextComponent.Content(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$variant, (Composer) obj, this.$modifier, this.$enabled);
        return Unit.INSTANCE;
    }
}
