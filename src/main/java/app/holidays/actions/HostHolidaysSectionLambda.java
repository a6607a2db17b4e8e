package app.holidays.actions;

import Hf0.d_2;

import L0.l;
import L0.w_2;

import Y0.r_2;

import app.search.ui.SearchBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HostHolidaysSectionLambda implements Function2 {
    public final int kind;
    public final d_2 content;
    public final int $changed;
    public final r_2 modifier;
    public final Function1 callback;
    public final int changedFlags;

    public HostHolidaysSectionLambda(d_2 content, r_2 modifier, Function1 callback, int $changed, int changedFlags) {
        this.kind = 0;
        this.content = content;
        this.$changed = $changed;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Every kind sets the lowest flag bit before delegating, forcing the callee to recompose.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Kind 0 applies the bit to changedFlags; kinds 1 and above apply it to $changed,
                // so argument order differs.
                l composer = (l) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = w_2.z(this.changedFlags | 1);
                HostHolidaysScreens.renderAdsGrid(this.$changed, updatedFlags, this.content, composer, this.modifier, this.callback);
                break;
            case 1:
                l composer2 = (l) obj;
                ((Integer) obj2).getClass();
                SearchBarKt.SearchSuggestionsList(w_2.z(this.$changed | 1), this.changedFlags, this.content, composer2, this.modifier, this.callback);
                break;
            default:
                l composer3 = (l) obj;
                ((Integer) obj2).getClass();
                SearchBarKt.SearchSuggestionsList(w_2.z(this.$changed | 1), this.changedFlags, this.content, composer3, this.modifier, this.callback);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kinds 1 and above reach the search suggestions list; only this constructor can select them.
     */
    public HostHolidaysSectionLambda(d_2 content, Function1 callback, r_2 modifier, int $changed, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.callback = callback;
        this.modifier = modifier;
        this.$changed = $changed;
        this.changedFlags = changedFlags;
    }
}
