/*
 * Compose restart callback: when invoked with a Composer, it calls one of two composables again
 * with the captured list, modifier and defaults mask. $r8$classId picks the target, so 0 calls
 * HorizontalDividers and any other value calls TransportsMapContainer.
 */
package adoptions.ui2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import ad.viewmodel.flow.MapTransportsContent;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class ActionLambda implements Function2 {
    public final int $r8$classId;
    public final ImmutableList $filter;
    public final Modifier $state;
    public final int $$dirty;
    public final int $$default;

    public ActionLambda(ImmutableList filter, Modifier state, int dirty, int defaults, int classId) {
        this.$r8$classId = classId;
        this.$filter = filter;
        this.$state = state;
        this.$$dirty = dirty;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        int classId = this.$r8$classId;
        final Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Sets bit 0 of the captured dirty mask and passes it through updateChangedFlags before
        // the restarted call. The incoming flags argument is cast, but its value is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        switch (classId) {
            case 0:
                AdOptionsDescriptionKt.HorizontalDividers(flags, this.$$default, this.$filter, composer, this.$state);
                break;
            default:
                MapTransportsContent.TransportsMapContainer(flags, this.$$default, this.$filter, composer, this.$state);
                break;
        }
        return Unit.INSTANCE;
    }
}
