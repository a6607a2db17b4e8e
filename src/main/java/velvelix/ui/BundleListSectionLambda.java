/*
 * Replays VelveLixScreen.VelveLixContent with fourteen captured values and the caller's changed
 * flags. The constructor copies each argument into the field of the same name. The generic invoke
 * casts its arguments and delegates to the typed invoke, which passes the fields positionally and
 * derives the flags from $$changed.
 */
package velvelix.ui;

import kotlin.Unit;
import fr.ixvator.features.velvelix.model.BundleListState;
import l0.v0_2;

/**
 * Captures the arguments of VelveLixContent together with the caller's changed flags so that
 * call can be replayed on recomposition.
 */
public final class BundleListSectionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Keeps the changed value given to the constructor. The typed invoke builds its flags from
     * this field, not from its own changed argument.
     */
    public final int $$changed;
    public final kotlin.jvm.functions.Function0 $onBackClick;
    public final kotlin.jvm.functions.Function0 $onConfirmClick;
    public final kotlin.jvm.functions.Function0 $onCreateClick;
    public final kotlin.jvm.functions.Function0 $onDismissClick;
    public final kotlin.jvm.functions.Function1 $onFilterChange;
    public final kotlin.jvm.functions.Function2 $onItemClick;
    public final kotlin.jvm.functions.Function2 $onItemLongClick;
    public final kotlin.jvm.functions.Function0 $onLeaveClick;
    public final kotlin.jvm.functions.Function0 $onSearchClick;
    public final kotlin.jvm.functions.Function1 $onSectionToggle;
    public final v0_2 $paddings;
    public final kotlinx.collections.immutable.ImmutableList $sections;
    public final BundleListState $state;
    public final String $title;

    /**
     * Six parameters share Function0, two share Function1 and two share Function2. A swapped pair
     * therefore still compiles, so this order must stay in step with the field assignments and
     * with the call in the typed invoke.
     */
    public BundleListSectionLambda(v0_2 paddings, BundleListState state, kotlin.jvm.functions.Function0 onBackClick, kotlinx.collections.immutable.ImmutableList sections, kotlin.jvm.functions.Function1 onFilterChange, kotlin.jvm.functions.Function2 onItemClick, kotlin.jvm.functions.Function2 onItemLongClick, kotlin.jvm.functions.Function0 onCreateClick, kotlin.jvm.functions.Function0 onSearchClick, kotlin.jvm.functions.Function0 onDismissClick, kotlin.jvm.functions.Function1 onSectionToggle, kotlin.jvm.functions.Function0 onLeaveClick, kotlin.jvm.functions.Function0 onConfirmClick, String title, int changed) {
        this.$paddings = paddings;
        this.$state = state;
        this.$onBackClick = onBackClick;
        this.$sections = sections;
        this.$onFilterChange = onFilterChange;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$onCreateClick = onCreateClick;
        this.$onSearchClick = onSearchClick;
        this.$onDismissClick = onDismissClick;
        this.$onSectionToggle = onSectionToggle;
        this.$onLeaveClick = onLeaveClick;
        this.$onConfirmClick = onConfirmClick;
        this.$title = title;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A wrongly typed argument fails with ClassCastException, and a null changed fails on
        // unboxing.
        invoke((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // ORing with 1 sets only the lowest bit of the stored flags before updateChangedFlags sees
        // them. A stored 6 becomes 7, while a stored 7 stays 7.
        VelveLixScreen.VelveLixContent(this.$paddings, this.$state, this.$onBackClick, this.$sections, this.$onFilterChange, this.$onItemClick, this.$onItemLongClick, this.$onCreateClick, this.$onSearchClick, this.$onDismissClick, this.$onSectionToggle, this.$onLeaveClick, this.$onConfirmClick, this.$title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
