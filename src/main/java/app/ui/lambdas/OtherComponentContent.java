/*
 * Replays an icon button composable with captured arguments: variant 0 calls ThemeColorIconButton,
 * and any other value calls IconOnlyButton. Both receive the stored fields in constructor order,
 * followed by the composer, the adjusted changed flags and count.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.booking.ButtonState;
import app.compose.ContentLambda;
import app.interaction.ButtonInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OtherComponentContent implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ObsaDexViewModel colors;
    public final ButtonShape shape;
    public final ButtonVariant size;
    public final boolean enabled;
    public final ButtonState icon;
    public final EdgePosition position;
    public final ButtonInteractionSource interactionSource;
    /**
     * A ContentLambda forwarded just before the composer to whichever button call is chosen.
     */
    public final ContentLambda contentPadding;
    public final int changedFlags;
    public final int count;

    public OtherComponentContent(Function0 onClick, Modifier modifier, ObsaDexViewModel colors, ButtonShape shape, ButtonVariant size, boolean enabled, ButtonState icon, EdgePosition position, ButtonInteractionSource interactionSource, ContentLambda contentPadding, int changedFlags, int count, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.size = size;
        this.enabled = enabled;
        this.icon = icon;
        this.position = position;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the captured flags before updateChangedFlags, so 4
                // becomes 5. The second argument must still be an Integer, or the cast throws.
                ButtonsKt.ThemeColorIconButton(this.onClick, this.modifier, this.colors, this.shape, this.size, this.enabled, this.icon, this.position, this.interactionSource, this.contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.count);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the same argument order as variant 0; only the target differs.
                ButtonsKt.IconOnlyButton(this.onClick, this.modifier, this.colors, this.shape, this.size, this.enabled, this.icon, this.position, this.interactionSource, this.contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.count);
                return Unit.INSTANCE;
            }
        }
    }
}
