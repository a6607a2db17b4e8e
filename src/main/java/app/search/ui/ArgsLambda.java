/*
 * Captures every argument of a SearchBarContent call so the call can be replayed later as a
 * two-argument function. invoke casts its first argument to Composer, requires the second to be a
 * non-null Integer, and calls SearchBarKt.SearchBarContent with the twelve stored values in
 * constructor order, followed by the composer and the changed flags. Each field is set once in the
 * constructor and never changed.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.graphics.ColorSource;

import app.layout2.LayoutStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArgsLambda implements Function2 {
    public final ColorSource $colors;
    public final boolean $enabled;
    public final Function0 $onFilters;
    public final Function1 $onLocationFilter;
    public final Function1 $onQuerySearch;
    public final LayoutStateHolder $search;
    public final long $searchViewTransition;
    public final Modifier $shape;
    public final Function0 $showVoiceSearch;
    public final Function0 $startVoiceSearch;
    public final String $title;
    public final String $voiceContentDescription;

    /**
     * The trailing int i is not stored; only the first twelve parameters are kept.
     */
    public ArgsLambda(String title, long searchViewTransition, boolean enabled, String voiceContentDescription, Function1 onLocationFilter, Function1 onQuerySearch, Function0 onFilters, Function0 startVoiceSearch, Function0 showVoiceSearch, LayoutStateHolder search, Modifier shape, ColorSource colors, int i) {
        this.$title = title;
        this.$searchViewTransition = searchViewTransition;
        this.$enabled = enabled;
        this.$voiceContentDescription = voiceContentDescription;
        this.$onLocationFilter = onLocationFilter;
        this.$onQuerySearch = onQuerySearch;
        this.$onFilters = onFilters;
        this.$startVoiceSearch = startVoiceSearch;
        this.$showVoiceSearch = showVoiceSearch;
        this.$search = search;
        this.$shape = shape;
        this.$colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer's value is discarded; the flags always come from
        // updateChangedFlags(1), so every replay passes the same flag value whatever the caller
        // supplies.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SearchBarKt.SearchBarContent(this.$title, this.$searchViewTransition, this.$enabled, this.$voiceContentDescription, this.$onLocationFilter, this.$onQuerySearch, this.$onFilters, this.$startVoiceSearch, this.$showVoiceSearch, this.$search, this.$shape, this.$colors, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
