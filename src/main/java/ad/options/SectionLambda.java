/*
 * Lets one Function2 class stand for five two-slot layouts. invoke switches on $r8$classId and
 * passes four things to one layout composable: the caller's flags with bit 0 forced on, the
 * Composer, both composable slots in stored order, and the modifier.
 */
package ad.options;

import app.adview.container.AdaptiveLayoutsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui4.ComposeLayouts;

import ad.ui.AdDashboardComposables;

import composables.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable callback laying out two composable slots; $r8$classId selects the layout.
public final class SectionLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Changed flags from the constructor, ORed with 1 before updateChangedFlags, so 0 becomes 1
     * and 4 becomes 5.
     */
    public final int f$0;
    /**
     * First slot, passed before f$2 in every branch.
     */
    public final ComposableLambda f$1;
    public final ComposableLambda f$2;
    public final Modifier f$3;

    /**
     * classId selects the layout, i is the caller's changed flags, and the two lambdas are the slots in
     * order.
     */
    public SectionLambda(ComposableLambda composableLambda, ComposableLambda composableLambda2, Modifier modifier, int i, int classId) {
        this.$r8$classId = classId;
        this.f$0 = i;
        this.f$1 = composableLambda;
        this.f$2 = composableLambda2;
        this.f$3 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                AdOptionUiKt.AdOptionsCardBody(RecomposeScopeImplKt.updateChangedFlags(this.f$0 | 1), (Composer) obj, this.f$1, this.f$2, this.f$3);
                break;
            case 1:
                AdaptiveLayoutsKt.verticalSection(RecomposeScopeImplKt.updateChangedFlags(this.f$0 | 1), (Composer) obj, this.f$1, this.f$2, this.f$3);
                break;
            case 2:
                AdDashboardComposables.TwoSlotRow(RecomposeScopeImplKt.updateChangedFlags(this.f$0 | 1), (Composer) obj, this.f$1, this.f$2, this.f$3);
                break;
            // Row and column both come from ComposeLayouts: id 3 picks renderRow, while id 4 and
            // every other id outside 0 to 3 pick renderColumn.
            case 3:
                ComposeLayouts.renderRow(RecomposeScopeImplKt.updateChangedFlags(this.f$0 | 1), (Composer) obj, this.f$1, this.f$2, this.f$3);
                break;
            default:
                ComposeLayouts.renderColumn(RecomposeScopeImplKt.updateChangedFlags(this.f$0 | 1), (Composer) obj, this.f$1, this.f$2, this.f$3);
                break;
        }
        return Unit.INSTANCE;
    }
}
