package search.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import d1.u_2;

import f0.z0_2;

import fr.ixvator.core.search.SortType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of a SearchBar call so that it can be invoked again when the slot restarts.
 */
public final class SortFilterContent implements Function2 {

    public final int count;

    public final z0_2 navigationState;

    public final boolean enabled;

    public final boolean expanded;

    public final Function2 content;

    /**
     * changed, changed1 and defaults are the compose bit masks captured from the original call.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;

    public final String text;

    public final Function1 onTextChange;

    public final SortType sortType;

    public final Function0 onPrimaryAction;

    public final Function1 onSortTypeSelected;

    public final Function0 onSecondaryAction;

    public final Function0 onTertiaryAction;

    public final u_2 colorSource;

    public final Modifier modifier;

    public SortFilterContent(int i, String str, Function1 function1, SortType sortType, Function0 function0, Function1 function12, Function0 function02, Function0 function03, u_2 colorSource, Modifier colors2, z0_2 adOptionsNavigationState, boolean z, boolean z2, Function2 function2, int i2, int i3, int i4) {
        this.count = i;
        this.text = str;
        this.onTextChange = function1;
        this.sortType = sortType;
        this.onPrimaryAction = function0;
        this.onSortTypeSelected = function12;
        this.onSecondaryAction = function02;
        this.onTertiaryAction = function03;
        this.colorSource = colorSource;
        this.modifier = colors2;
        this.navigationState = adOptionsNavigationState;
        this.enabled = z;
        this.expanded = z2;
        this.content = function2;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of changed forces recomposition on restart; the Integer argument from the
        // caller is ignored.
        SearchBarComponents.SearchBar(this.count, this.text, this.onTextChange, this.sortType, this.onPrimaryAction, this.onSortTypeSelected, this.onSecondaryAction, this.onTertiaryAction, this.colorSource, this.modifier, this.navigationState, this.enabled, this.expanded, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
