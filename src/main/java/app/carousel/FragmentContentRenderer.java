/*
 * A Compose callback that, given a Composer, calls FragmentContainer.render with the modifier,
 * container id, FragmentManager and content lambda it captured at construction. The Int argument
 * is read and ignored. The stored changed value gets bit 0 set and goes through
 * updateChangedFlags, while flags is passed on unchanged. Each invoke returns Unit and keeps no
 * state of its own.
 */
package app.carousel;

import androidx.fragment.app.FragmentManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import fragments.FragmentContainer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FragmentContentRenderer implements Function2 {
    public final int changed;
    public final Function3 content;
    public final int containerId;
    public final FragmentManager fragmentManager;
    public final int flags;
    public final Modifier modifier;

    public FragmentContentRenderer(Modifier modifier2, int containerId, FragmentManager fragmentManager, Function3 composableFunction3, int changed, int flags) {
        this.modifier = modifier2;
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        this.content = composableFunction3;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        FragmentContainer.render(this.modifier, this.containerId, this.fragmentManager, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
