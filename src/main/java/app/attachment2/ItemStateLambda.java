/*
 * Holds every argument of JobApplyScreenKt.questionItem (state, filter item, enabled flag, two
 * icon lambdas, click handler, modifier and changed flags) and replays that call with the Composer
 * taken from its first argument. The second argument is unboxed and discarded. Both $r8$classId
 * branches make the identical call, so classId does not change the result.
 */
package app.attachment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ixdevan.ui.AdFilter;
import app.providers.ContentResolverHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemStateLambda implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final Function0 $leadingIcon;
    public final AdFilter $item;
    public final Function1 $onClick;
    public final Modifier $modifier;
    public final Function0 $trailingIcon;
    public final ContentResolverHolder $state;
    public final int $r8$classId;

    /**
     * Nine parameters; classId comes last but is stored first, and changed is kept raw, with the
     * lowest bit added only when invoke runs.
     */
    public ItemStateLambda(ContentResolverHolder contentResolverHolder, AdFilter adFilter, boolean enabled, Function0 leadingIcon, Function0 trailingIcon, Function1 onClick, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.$state = contentResolverHolder;
        this.$item = adFilter;
        this.$enabled = enabled;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The leading and trailing icon Function0 values are forwarded as they are,
                // without being invoked here.
                JobApplyScreenKt.questionItem(this.$state, this.$item, this.$enabled, this.$leadingIcon, this.$trailingIcon, this.$onClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                JobApplyScreenKt.questionItem(this.$state, this.$item, this.$enabled, this.$leadingIcon, this.$trailingIcon, this.$onClick, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
