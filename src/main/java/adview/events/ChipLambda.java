/*
 * Holds the arguments for one ShareBarComponents.ActionBar call. invoke casts the Composer, sets
 * bit 1 in the stored flags, replays every stored value in constructor order and returns Unit.
 */
package adview.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.support.ShareBarComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final float size;
    public final String text;
    /**
     * Changed-flag bits taken when the instance is built; these, and not the invoke argument, are
     * the source of the flags passed to ActionBar.
     */
    public final int flags;

    public ChipLambda(String label, boolean enabled, boolean selected, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, float size, String text, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.size = size;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // ORing in 1 means the callee always sees the low bit set. For example, flags 0 becomes 1
        // before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The Integer argument was unboxed only to check its type; size and text go after the
        // three callbacks, matching ActionBar's parameter order.
        ShareBarComponents.ActionBar(label, enabled, selected, onPrimary, onSecondary, onTertiary, size, text, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
