/*
 * Restart callback for two list composables, chosen by kind: 0 calls
 * HostHolidaysScreens.renderAdsGrid, and any other value calls SearchBarKt.SearchSuggestionsList.
 * Both receive the captured list, modifier, callback and two flag ints, and invoke returns Unit.
 */
package app.holidays.actions;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.search.ui.SearchBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HostHolidaysSectionLambda implements Function2 {
    public final int kind;
    public final ImmutableList content;
    public final int $changed;
    public final Modifier modifier;
    public final Function1 callback;
    public final int changedFlags;

    /**
     * Sets kind to 0 and takes modifier before callback, the reverse of the general constructor,
     * so arguments must follow each signature.
     */
    public HostHolidaysSectionLambda(ImmutableList content, Modifier modifier, Function1 callback, int $changed, int changedFlags) {
        this.kind = 0;
        this.content = content;
        this.$changed = $changed;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 sets bit 0 on changedFlags and passes $changed as it is; the other kinds
                // set the bit on $changed instead, so which field carries the caller's flags
                // depends on kind.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HostHolidaysScreens.renderAdsGrid(this.$changed, updatedFlags, this.content, composer, this.modifier, this.callback);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchBarKt.SearchSuggestionsList(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.changedFlags, this.content, composer2, this.modifier, this.callback);
                break;
            // Repeats case 1, so every nonzero kind behaves the same.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchBarKt.SearchSuggestionsList(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.changedFlags, this.content, composer3, this.modifier, this.callback);
                break;
        }
        return Unit.INSTANCE;
    }

    public HostHolidaysSectionLambda(ImmutableList content, Function1 callback, Modifier modifier, int $changed, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.callback = callback;
        this.modifier = modifier;
        this.$changed = $changed;
        this.changedFlags = changedFlags;
    }
}
