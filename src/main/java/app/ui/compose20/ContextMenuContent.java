/*
 * Collects composable items for a context menu and draws them in insertion order with one shared
 * ColorScheme. addContent wraps a SwitchLambda and a Function0 in a ScrollCallbackHolder and
 * stores it as a composable lambda. drawContent opens a restart group, invokes each stored lambda
 * with the colors, and registers itself to run again on recomposition.
 */
package app.ui.compose20;

import C0.SwitchLambda;

import E0.RecomposeLambda;

import G0.ScrollCallbackHolder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import L0.ScopeUpdateRecord;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import W0.MessageListModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Holds the composable items shown inside a context menu.
 */
public final class ContextMenuContent {

    /**
     * Entries are the composable lambdas added by addContent, cast to Function3 when drawn.
     */
    public final MessageListModel items = new MessageListModel();

    public static void addContent(ContextMenuContent contextMenuContent, SwitchLambda switchLambda, Function0 function0) {
        MessageListModel items = contextMenuContent.items;
        ScrollCallbackHolder scrollCallbackHolder = new ScrollCallbackHolder(switchLambda, function0);
        // The fixed key identifies this lambda's group to the composer.
        items.add(ComposableLambdaKt.composableLambdaInstance(262103052, true, scrollCallbackHolder));
    }

    public final void drawContent(ColorScheme colors, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1320309496);
        // The colors use bit value 4 if changed or 2 if unchanged, and this object uses 32 or 16.
        // Both are ORed with the caller's flags.
        int dirty = (composerImpl.changed(colors) ? 4 : 2) | changed | (composerImpl.changed(this) ? 32 : 16);
        // Masking with 19 keeps bit 1 and both unchanged bits. For example, with unchanged inputs
        // and changed 0, dirty is 18 and the items may be skipped.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            MessageListModel messageListModel = this.items;
            int size = messageListModel.size();
            // Each item receives only the colors bits, dirty & 14, as its changed flags.
            for (int i = 0; i < size; i++) {
                ((Function3) messageListModel.get(i)).invoke(colors, composerImpl, dirty & 14);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            // On recomposition this re-runs drawContent with the same colors and the original
            // changed flags.
            scopeUpdateRecord.block = new RecomposeLambda(this, colors, changed, 13);
        }
    }
}
