/*
 * Re-invokes one of four composables with one captured text, enabled flag, Modifier, callback and
 * changed value, chosen by $r8$classId. The mapping is 0 CommentInput, 1 IconButtonHostContent, 2
 * AdViewText, and any other value renderListAction. Each call gets the updated changed flags first
 * and the Composer second. The second invoke argument must be an Integer, but its value is not
 * used.
 */
package app.profilereport.ui;

import app.buttons.IconButtonHost;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.dashboard.ui2.DashboardAdsUiKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui4.AdViewSections;

public final class ReportFieldLambda implements Function2 {
    public final int $r8$classId;
    /**
     * The enabled flag, passed last to whichever composable runs.
     */
    public final boolean f$0;
    public final Function1 $onSelect;
    public final String $reasonState;
    public final Modifier $sharedTransitionScope;
    /**
     * Changed flags captured at creation. Bit 0 is set before they go through updateChangedFlags,
     * so a captured 0 becomes updateChangedFlags(1).
     */
    public final int $sharedTransitionScope$inlined;

    /**
     * The three constructors differ only in argument order. This one fixes $r8$classId at 1, the
     * next takes it from the caller, and the last fixes it at 2.
     */
    public ReportFieldLambda(Function1 onSelect, boolean enabled, Modifier modifier, String reasonState, int changed) {
        this.$r8$classId = 1;
        this.$onSelect = onSelect;
        this.f$0 = enabled;
        this.$sharedTransitionScope = modifier;
        this.$reasonState = reasonState;
        this.$sharedTransitionScope$inlined = changed;
    }

    /**
     * A classId of 1 or 2 here reaches the same composables as the other constructors. Any value
     * other than 0, 1 or 2 reaches renderListAction.
     */
    public ReportFieldLambda(String reasonState, Function1 onSelect, boolean enabled, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.$reasonState = reasonState;
        this.$onSelect = onSelect;
        this.f$0 = enabled;
        this.$sharedTransitionScope = modifier;
        this.$sharedTransitionScope$inlined = changed;
    }

    public ReportFieldLambda(String reasonState, boolean enabled, Function1 onSelect, Modifier modifier, int changed) {
        this.$r8$classId = 2;
        this.$reasonState = reasonState;
        this.f$0 = enabled;
        this.$onSelect = onSelect;
        this.$sharedTransitionScope = modifier;
        this.$sharedTransitionScope$inlined = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch passes these same locals in the same order, so only the target composable
        // differs.
        int classId = this.$r8$classId;
        String reasonState = this.$reasonState;
        boolean enabled = this.f$0;
        Modifier modifier = this.$sharedTransitionScope;
        int changed = this.$sharedTransitionScope$inlined;
        Function1 onSelect = this.$onSelect;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (classId) {
            case 0:
                int dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReportComposablesKt.CommentInput(dirty, composer, modifier, onSelect, reasonState, enabled);
                return Unit.INSTANCE;
            case 1:
                final int dirty2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                IconButtonHost.IconButtonHostContent(dirty2, composer, modifier, onSelect, reasonState, enabled);
                return Unit.INSTANCE;
            case 2:
                final int dirty3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AdViewSections.AdViewText(dirty3, composer, modifier, onSelect, reasonState, enabled);
                return Unit.INSTANCE;
            default:
                final int dirty4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DashboardAdsUiKt.renderListAction(dirty4, composer, modifier, onSelect, reasonState, enabled);
                return Unit.INSTANCE;
        }
    }
}
