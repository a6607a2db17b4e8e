/*
 * Captures every argument of one SearchBarComponents.SearchBar call, so the same call can be
 * replayed later with a new Composer through a two-argument composable lambda. Invoking it unboxes
 * the changed argument without using it and reruns SearchBar with the stored values.
 */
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

public final class SortFilterContent implements Function2 {

    public final int count;

    public final z0_2 navigationState;

    public final boolean enabled;

    public final boolean expanded;

    public final Function2 content;

    /**
     * Changed mask of the captured call; invoke sets bit 0 on it before passing it through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Second changed mask, passed through updateChangedFlags without extra bits.
     */
    public final int changed1;

    /**
     * Default-argument mask, handed to SearchBar unchanged.
     */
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

    public SortFilterContent(int count, String text, Function1 onTextChange, SortType sortType, Function0 onPrimaryAction, Function1 onSortTypeSelected, Function0 onSecondaryAction, Function0 onTertiaryAction, u_2 colorSource, Modifier modifier, z0_2 adOptionsNavigationState, boolean enabled, boolean expanded, Function2 content, int changed, int changed1, int defaults) {
        this.count = count;
        this.text = text;
        this.onTextChange = onTextChange;
        this.sortType = sortType;
        this.onPrimaryAction = onPrimaryAction;
        this.onSortTypeSelected = onSortTypeSelected;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.colorSource = colorSource;
        this.modifier = modifier;
        // The constructor's adOptionsNavigationState parameter is stored here under a different
        // name.
        this.navigationState = adOptionsNavigationState;
        this.enabled = enabled;
        this.expanded = expanded;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a stored changed of 4 becomes 4 | 1 = 5 before the update; setting bit 0 is
        // the only change made to the captured values.
        SearchBarComponents.SearchBar(this.count, this.text, this.onTextChange, this.sortType, this.onPrimaryAction, this.onSortTypeSelected, this.onSecondaryAction, this.onTertiaryAction, this.colorSource, this.modifier, this.navigationState, this.enabled, this.expanded, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
