/*
 * A captured composable call that draws a Metadata item with a Modifier, either as a block or as a
 * single line depending on kind.
 */
package app.results2;

import kotlin.Unit;

import app.adcard2.Metadata;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import fenneRa.EncryptedCardRequestSerializer;

import kotlin.jvm.functions.Function2;

public final class ItemComposableLambda implements Function2 {
    public final int kind;
    public final Metadata item;
    public final Modifier modifier;
    public final int changed;

    public ItemComposableLambda(Metadata item, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Kind 0 renders MetadataBlock and any other kind renders MetadataLine, both with the same
        // item, modifier and flags.
        switch (this.kind) {
            case 0:
                // OR-ing with 1 forces the lowest flag bit on before the adjustment, so 8 becomes
                // 9 and 9 stays 9.
                EncryptedCardRequestSerializer.MetadataBlock(this.item, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                EncryptedCardRequestSerializer.MetadataLine(this.item, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
