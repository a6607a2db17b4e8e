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

/**
 * Function2 that recomposes questionItem; both ids take the same path.
 */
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

    public ItemStateLambda(ContentResolverHolder contentResolverHolder, AdFilter adFilter, boolean z, Function0 function0, Function0 function02, Function1 function1, Modifier modifier2, int i, int i2) {
        this.$r8$classId = i2;
        this.$state = contentResolverHolder;
        this.$item = adFilter;
        this.$enabled = z;
        this.$leadingIcon = function0;
        this.$trailingIcon = function02;
        this.$onClick = function1;
        this.$modifier = modifier2;
        this.$$changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 forces recomposition while keeping the caller's other changed bits.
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
