/*
 * A Function2 that calls VariantComposables.renderColorOption again with the seven values it
 * captured and the Composer it receives. The second argument is unboxed but not otherwise used.
 * The saved flags get bit 0 set and pass through RecomposeScopeImplKt.updateChangedFlags before
 * they are handed on.
 */
package app.obrarex.variants2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VariantInvoker implements Function2 {
    public final boolean isHighlighted;
    public final boolean isCompact;
    public final boolean isEnabled;
    public final WelnoZaOption option;
    public final Modifier modifier;
    public final Function1 onClick;
    /**
     * Flags captured at creation and reused unchanged on every invoke.
     */
    public final int flags;

    public VariantInvoker(boolean isHighlighted, boolean isCompact, boolean isEnabled, WelnoZaOption option, Modifier modifier, Function1 onClick, int flags) {
        this.isHighlighted = isHighlighted;
        this.isCompact = isCompact;
        this.isEnabled = isEnabled;
        this.option = option;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 keeps the caller's other bits. For example, flags 6 becomes 7 before
        // updateChangedFlags sees it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VariantComposables.renderColorOption(
            this.isHighlighted,
            this.isCompact,
            this.isEnabled,
            this.option,
            this.modifier,
            this.onClick,
            composer,
            updatedFlags
        );
        return Unit.INSTANCE;
    }
}
