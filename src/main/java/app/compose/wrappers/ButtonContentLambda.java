/*
 * Captures every argument of one ComposeUtils.Popup call so that the call can be replayed later as
 * a two-argument function. Invoking it with a Composer and an Integer runs Popup again with the
 * stored values, in the same order they were passed to the constructor, plus the given Composer.
 * The Integer is unboxed but otherwise ignored; the change mask comes from the stored changedBits
 * instead.
 */
package app.compose.wrappers;

import app.chat.BadgeSheetValue;
import app.compose.popup.PopupAnchor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.ui2.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final PopupAnchor scope;
    public final ComposableLambda modifier;
    public final BadgeSheetValue shape;
    public final Modifier style;
    public final boolean enabled;
    public final boolean focusable;
    public final Function2 content;
    public final int changedBits;
    public final int defaultBits;

    public ButtonContentLambda(PopupAnchor scope, ComposableLambda modifier, BadgeSheetValue shape,
                        Modifier style, boolean enabled, boolean focusable,
                        Function2 content, int changedBits, int defaultBits) {
        this.scope = scope; this.modifier = modifier; this.shape = shape; this.style = style;
        this.enabled = enabled; this.focusable = focusable; this.content = content;
        this.changedBits = changedBits; this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object v, Object i) {
        Composer c = (Composer) v;
        ((Integer) i).intValue();
        // Bit 0 is forced on before updateChangedFlags normalises the mask; defaultBits is passed
        // through untouched.
        int bits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        ComposeUtils.Popup(scope, modifier, shape, style, enabled, focusable, content,
                c, bits, defaultBits);
        return Unit.INSTANCE;
    }
}
