/*
 * Holds the arguments of one AdContentUi.AdSurface call and replays them whenever it is invoked as
 * a Function2 with a Composer and an Integer. The stored values go back in constructor order, with
 * the supplied Composer inserted after the last ComposableLambda. The Integer argument is unboxed
 * and discarded, so every replay uses the same mask derived from changedBits.
 */
package app.compose.wrappers;

import app.chat.BadgeSheetValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.ui.compose15.AdContentUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final ComposableLambda content;
    public final Modifier style;
    public final ContentSlot state;
    public final boolean enabled;
    public final BadgeSheetValue shape;
    public final boolean focused;
    public final boolean pressed;
    public final ComposableLambda modifier;
    public final int changedBits;
    public final int defaultBits;

    public ScreenContentLambda(ComposableLambda content, Modifier style, ContentSlot state,
                        boolean enabled, BadgeSheetValue shape, boolean focused,
                        boolean pressed, ComposableLambda modifier, int changedBits,
                        int defaultBits) {
        this.content = content; this.style = style; this.state = state; this.enabled = enabled; this.shape = shape;
        this.focused = focused; this.pressed = pressed; this.modifier = modifier;
        this.changedBits = changedBits; this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object v, Object i) {
        Composer c = (Composer) v;
        ((Integer) i).intValue();
        // ORing in 1 sets the lowest bit of the mask before updateChangedFlags adjusts it; the
        // result and the unchanged defaultBits follow the Composer.
        int bits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        AdContentUi.AdSurface(content, style, state, enabled, shape, focused,
                pressed, modifier, c, bits, defaultBits);
        return Unit.INSTANCE;
    }
}
