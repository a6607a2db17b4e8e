/*
 * Holds the arguments of a SearchScaffold call so it can be replayed as a two-argument function
 * taking a Composer and an Integer. All eighteen constructor values are stored unchanged; invoke
 * passes fifteen of them in constructor order, then the composer and three int flag words. The
 * incoming Integer's value is discarded.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.layout2.LayoutStateHolder;

import androidx.compose.ui.Modifier;

import app.graphics.ColorSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormLambda implements Function2 {
    public final ColorSource $background;
    public final boolean $enabled;
    public final String $hints;
    public final String $query;
    public final long $searchViewTransition;
    public final Modifier $shape;
    public final String $subtitle;
    public final Function1 $title;
    public final Function1 $value;
    public final Function0 $viewOnMap;
    public final int enabled;
    public final int hints;
    public final LayoutStateHolder onCloseSearch;
    public final Function0 onLetters;
    public final Function0 onSearch;
    public final Function0 search;
    public final boolean searchViewState;
    public final int subtitle;

    /**
     * Parameters map to fields in order, for example function0 to onSearch, function02 to
     * onLetters, function03 to $viewOnMap, function04 to search and layoutStateHolder to
     * onCloseSearch; the last three ints become subtitle, enabled and hints.
     */
    public FormLambda(String str, long j, boolean z, String str2, String str3, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, LayoutStateHolder layoutStateHolder, Modifier modifier2, boolean z2, ColorSource colorSource, int i, int i2, int i3) {
        this.$subtitle = str;
        this.$searchViewTransition = j;
        this.$enabled = z;
        this.$hints = str2;
        this.$query = str3;
        this.$title = function1;
        this.$value = function12;
        this.onSearch = function0;
        this.onLetters = function02;
        this.$viewOnMap = function03;
        this.search = function04;
        this.onCloseSearch = layoutStateHolder;
        this.$shape = modifier2;
        this.searchViewState = z2;
        this.$background = colorSource;
        this.subtitle = i;
        this.enabled = i2;
        this.hints = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The OR with 1 forces the lowest bit of the first flag word, so a stored 6 becomes 7 and
        // a stored 7 stays 7; the second word, taken from enabled, is not ORed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.subtitle | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.enabled);
        // hints is passed as it is, without updateChangedFlags, as the final argument.
        SearchBarKt.SearchScaffold(this.$subtitle, this.$searchViewTransition, this.$enabled, this.$hints, this.$query, this.$title, this.$value, this.onSearch, this.onLetters, this.$viewOnMap, this.search, this.onCloseSearch, this.$shape, this.searchViewState, this.$background, composer, updateChangedFlags, updateChangedFlags1, this.hints);
        return Unit.INSTANCE;
    }
}
