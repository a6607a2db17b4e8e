/*
 * Compose lambda object that replays one of three composable calls with captured arguments: an
 * item row, a load-more trigger, or an editable account row. The constructor overload fixes the
 * variant. primaryArg and secondaryArg hold different types per variant, and invoke casts them
 * back by that same variant. In every branch only the changed flags are adjusted, by setting bit 0
 * and passing them through updateChangedFlags; defaults is forwarded as given.
 */
package app.ui.listing;

import account.dashboard.edit.EditableAccountComponents;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import blocks.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.layout2.u_2;

import paging.LoadMoreComposables;

public final class ItemLambda implements Function2 {
    // Selects the call site this lambda was created for.
    public final int variant;
    /**
     * String for variant 0, u_2 for variant 1, Function0 for variant 2.
     */
    public final Object primaryArg;
    /**
     * Modifier for variants 0 and 2, Function0 for variant 1.
     */
    public final Object secondaryArg;
    public final boolean enabled;
    public final int value;
    public final int defaults;
    public final int changed;

    /**
     * Builds variant 0. The three leading parameters are all int, so mixing up value, changed and
     * defaults still compiles and goes unnoticed.
     */
    public ItemLambda(int value, int changed, int defaults, Modifier modifier, String text, boolean enabled) {
        this.variant = 0;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
        this.secondaryArg = modifier;
        this.primaryArg = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String text = (String) this.primaryArg;
                Modifier modifier = (Modifier) this.secondaryArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Item takes text, modifier, enabled, value, then flags and defaults; defaults is
                // not run through updateChangedFlags.
                ComposeHelpers.Item(text, modifier, this.enabled, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                u_2 listState = (u_2) this.primaryArg;
                Function0 onLoadMore = (Function0) this.secondaryArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored callback is handed on as an argument and is not called here.
                LoadMoreComposables.showLoadMoreTrigger(listState, this.enabled, this.value, onLoadMore, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                Function0 onClick = (Function0) this.primaryArg;
                Modifier modifier2 = (Modifier) this.secondaryArg;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // value comes first in EditableRow, matching this variant's constructor order.
                EditableAccountComponents.EditableRow(this.value, onClick, modifier2, this.enabled, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }

    public ItemLambda(u_2 listState, boolean enabled, int value, Function0 onLoadMore, int changed, int defaults) {
        this.variant = 1;
        this.primaryArg = listState;
        this.enabled = enabled;
        this.value = value;
        this.secondaryArg = onLoadMore;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Same parameter list as variant 1 except the first, int instead of u_2, which is what selects
     * variant 2.
     */
    public ItemLambda(int value, Function0 onClick, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.variant = 2;
        this.value = value;
        this.primaryArg = onClick;
        this.secondaryArg = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }
}
