package search.compose;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import d1.u_2;

import f0.z0_2;

import fr.ixvator.core.search.SortType;

import he0.a_2;
import he0.k_2;
import he0.n_2;

/**
 * Holds the arguments of a SearchBar call so that it can be invoked again when the slot restarts.
 */
public final class SortFilterContent implements n_2 {

    public final int count;

    public final z0_2 navigationState;

    public final boolean enabled;

    public final boolean expanded;

    public final n_2 content;

    /**
     * changed, changed1 and defaults are the compose bit masks captured from the original call.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;

    public final String text;

    public final k_2 onTextChange;

    public final SortType sortType;

    public final a_2 onPrimaryAction;

    public final k_2 onSortTypeSelected;

    public final a_2 onSecondaryAction;

    public final a_2 onTertiaryAction;

    public final u_2 colorSource;

    public final r_2 modifier;

    public SortFilterContent(int i, String str, k_2 function1, SortType sortType, a_2 function0, k_2 function12, a_2 function02, a_2 function03, u_2 colorSource, r_2 colors2, z0_2 adOptionsNavigationState, boolean z, boolean z2, n_2 function2, int i2, int i3, int i4) {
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
        l composer = (l) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of changed forces recomposition on restart; the Integer argument from the
        // caller is ignored.
        SearchBarComponents.SearchBar(this.count, this.text, this.onTextChange, this.sortType, this.onPrimaryAction, this.onSortTypeSelected, this.onSecondaryAction, this.onTertiaryAction, this.colorSource, this.modifier, this.navigationState, this.enabled, this.expanded, this.content, composer, w_2.z(this.changed | 1), w_2.z(this.changed1), this.defaults);
        return A_2.a;
    }
}
