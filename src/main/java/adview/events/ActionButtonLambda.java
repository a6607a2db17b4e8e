/*
 * Holds the arguments for one ShareBarContent call. The constructor stores every parameter, and
 * invoke, called with a Composer and a changed-flags Integer, passes them back into
 * ShareBarComponents.ShareBarContent and then returns Unit.
 */
package adview.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.support.ShareBarComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final boolean loading;
    public final float elevation;
    public final String contentDescription;
    /**
     * Changed-flag bits recorded when the instance is built; invoke derives the flags it passes on
     * from this field, not from the Integer it receives.
     */
    public final int flags;

    public ActionButtonLambda(String label, boolean enabled, boolean selected, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, boolean loading, float elevation, String contentDescription, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.loading = loading;
        this.elevation = elevation;
        this.contentDescription = contentDescription;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 1 is ORed in before updateChangedFlags. It is the same low bit that ContentLambda
        // passes to shouldExecute as its second argument. For example, flags 4 becomes 5 before
        // the update.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The arguments must follow ShareBarContent's parameter order exactly. The incoming
        // Integer is only cast, which throws on null or a non-Integer, and its bits are never
        // read.
        ShareBarComponents.ShareBarContent(label, enabled, this.selected, onPrimary, onSecondary, onTertiary, loading, elevation, contentDescription, composer, updatedFlags);
        // Function2 has to yield a value, so Unit stands in for the composable's lack of a result.
        return Unit.INSTANCE;
    }
}
