/*
 * Captures every argument of CardComposables.EstimationBannerContent (item list, title, action
 * callback, modifier, elevation, and the changed and defaults flags), so the call can be repeated
 * later given only a Composer. Each invoke makes exactly that call and returns Unit.
 */
package app.estimation.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose15.CardComposables;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerContentLambda implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList items;
    public final int title;
    public final Function1 onAction;
    public final Modifier modifier;
    public final float elevation;
    public final int changed;
    public final int defaults;

    public BannerContentLambda(kotlinx.collections.immutable.ImmutableList items, int title, Function1 onAction, Modifier modifier, float elevation, int changed, int defaults) {
        this.items = items;
        this.title = title;
        this.onAction = onAction;
        this.modifier = modifier;
        this.elevation = elevation;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed flags are ORed with 1 before updateChangedFlags, e.g. 4 becomes 5,
        // while defaults is passed on unchanged so the replay keeps the same default handling.
        CardComposables.EstimationBannerContent(this.items, this.title, this.onAction, this.modifier, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
