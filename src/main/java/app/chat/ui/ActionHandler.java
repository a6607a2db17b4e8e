/*
 * Compose lambda that renders one of three message composables for a captured ChatMessage and
 * Modifier, chosen by the index fixed at construction.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import message.ChatMessage;

public final class ActionHandler implements Function2 {
    // Selects which composable this lambda renders.
    public final int $capturedArrayIndex0;
    public final Modifier $item;
    public final ChatMessage $message;

    /**
     * i2 becomes the variant index; message and modifier go unchanged to whichever branch runs.
     */
    public ActionHandler(ChatMessage message, Modifier modifier, int i, int i2) {
        this.$capturedArrayIndex0 = i2;
        this.$message = message;
        this.$item = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 draws MessageRow, index 1 draws ItemBadge, and any other value, negative ones
        // included, draws StatusIcon.
        switch (this.$capturedArrayIndex0) {
            case 0: {
                // The first argument must be the Composer; obj2 is not read, and each branch
                // recomputes the same changed flags from 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MessageComposablesKt.MessageRow(this.$message, this.$item, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MessageComposablesKt.ItemBadge(this.$message, this.$item, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MessageComposablesKt.StatusIcon(this.$message, this.$item, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
