/*
 * Restart callback for three composables that take the same captured list, modifier, string and
 * masks. $r8$classId 0 calls DescriptionSection, 1 calls DescriptionCard, and any other value
 * calls AutoContentFactory.render. Each call gets the dirty mask with bit 0 set, passed through
 * updateChangedFlags, plus the defaults mask. Going by the types, $title holds the ImmutableList
 * and $items holds the String, and every branch passes them in that order.
 */
package adoptions.ui2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import autocontent.AutoContentFactory;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class SectionLambda implements Function2 {
    public final int $r8$classId;
    public final String $items;
    public final int $$default;
    public final int $$dirty;
    public final ImmutableList $title;
    public final Modifier $modifier;

    /**
     * Fixes classId 2, which reaches the default branch and AutoContentFactory.render.
     */
    public SectionLambda(int dirty, int defaults, ImmutableList title, Modifier modifier, String items) {
        this.$r8$classId = 2;
        this.$title = title;
        this.$modifier = modifier;
        this.$items = items;
        this.$$dirty = dirty;
        this.$$default = defaults;
    }

    /**
     * Takes classId from the caller: 0 and 1 pick the two description composables, and any other
     * value, including 2, picks render.
     */
    public SectionLambda(String items, Modifier modifier, ImmutableList title, int dirty, int defaults, int classId) {
        this.$r8$classId = classId;
        this.$items = items;
        this.$modifier = modifier;
        this.$title = title;
        this.$$dirty = dirty;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        switch (this.$r8$classId) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                AdOptionsDescriptionKt.DescriptionSection(RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$default, this.$title, composer, this.$modifier, this.$items);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                AdOptionsDescriptionKt.DescriptionCard(RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$default, this.$title, composer, this.$modifier, this.$items);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                int defaults = this.$$default;
                ImmutableList list = this.$title;
                AutoContentFactory.render(flags, defaults, list, composer, this.$modifier, this.$items);
                return Unit.INSTANCE;
            }
        }
    }
}
