/*
 * Holds the arguments of one renderTile call so the restart scope can replay it. invoke ignores
 * the $changed it receives and calls renderTile again with the stored arguments and flags.
 */
package app.dispatch5;

import app.compose.foundation.Border;
import app.compose.foundation.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TileLambda implements Function2<Object, Object, Object> {
    public final long backgroundColor;
    public final long contentColor;
    public final ComposableLambda content;
    /**
     * The caller's original $default bitmask; it decides which arguments renderTile resolves from
     * defaults.
     */
    public final int defaultFlags;
    public final Border border;
    /**
     * The caller's original $changed bitmask, before bit 0 is added on replay.
     */
    public final int changed;
    public final Modifier modifier;
    public final float size;
    public final PaddingValues shape;

    public TileLambda(Modifier modifier, long backgroundColor, long contentColor, float size,
            PaddingValues shape, Border border, ComposableLambda content, int changed,
            int defaultFlags) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.size = size;
        this.shape = shape;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        // Setting bit 0 makes renderTile run its body even when every field reads unchanged. It
        // also sends renderTile down the branch that keeps earlier defaults, unless the composer
        // marks them invalid.
        int bitsAssociatedWith = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TileComposables.renderTile(this.modifier, this.backgroundColor, this.contentColor, this.size,
                this.shape, this.border, this.content, composer, bitsAssociatedWith,
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
