/*
 * Function2 of a Composer and an int that re-enters one of two list composables sharing one
 * signature. Kind 0 draws SearchComponents.FilterChips and any other kind draws
 * RenbeLioComposablesKt.AddressesList, each with the captured items and click handler. The
 * Composer comes from invoke's first argument, and the second argument is read and dropped.
 */
package app.injection2;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.pickup.map2.RenbeLioComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadingLambda implements Function2 {
    public final int kind;
    public final ImmutableList items;
    public final Function1 onItemClick;
    public final int changed;

    public LoadingLambda(ImmutableList immutableList, Function1 onItemClick, int changed, int kind) {
        this.kind = kind;
        this.items = immutableList;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changed | 1 keeps the captured flags and sets bit 0 before updateChangedFlags,
                // so changed 6 becomes 7; both branches pass Y0.o_2.b in the same slot.
                SearchComponents.FilterChips(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.items, composer, Y0.o_2.b, this.onItemClick);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                RenbeLioComposablesKt.AddressesList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.items, composer2, Y0.o_2.b, this.onItemClick);
                return Unit.INSTANCE;
        }
    }
}
