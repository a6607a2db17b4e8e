/*
 * Holds the arguments of one AdComposables.RangeSliderField call and replays them on a Composer:
 * invoke forces bit 0 on the stored changed flags, passes every captured value back in and returns
 * Unit.
 */
package app.range;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.ui4.AdComposables;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int flags;
    public final Function1 onClick;
    public final Modifier modifier;
    public final ne0.Function1 colors;
    public final String text;
    public final int maxLines;
    public final boolean enabled;
    public final String contentDescription;
    public final boolean visible;
    /**
     * Changed-flag words from the original call; only the first is changed before reuse, the
     * second goes through as is.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ContentLambda(int flags, Function1 onClick,
            Modifier modifier, ne0.Function1 colors,
            String text, int maxLines, boolean enabled,
            String contentDescription, boolean visible,
            int changedFlags, int changedFlags2) {
        this.flags = flags;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.text = text;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlagsBoxed) {
        // A first argument that is not a Composer throws ClassCastException; the boxed second
        // argument is never read, but a null there throws NullPointerException.
        Composer composer = (Composer) composerObject;

        ((Integer) changedFlagsBoxed).getClass();
        // Bit 0 is forced on in the captured changed flags before they are passed to RecomposeScopeImplKt.z for the
        // re-invocation.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The call keeps the constructor's order and appends the composer and the two flag words
        // at the end.
        AdComposables.RangeSliderField(flags, onClick, modifier, colors, text, maxLines, enabled, contentDescription, visible, composer, updatedChangedFlags, changedFlags2);

        // Returns Unit because RangeSliderField is called only for its effect on the composition.
        return Unit.INSTANCE;
    }
}
