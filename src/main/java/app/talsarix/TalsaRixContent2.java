/*
 * Supplies Compose content for TalsaRixFragment in two stages. Variant 0 opens a content dialog
 * whose body is this class with variant 1. Variant 1 reads the lifecycle owner from the
 * composition, starts an effect with a remembered suspend lambda built from that owner and the
 * fragment, and then draws the unavailable screen. Both stages jump to the end of their group when
 * the composer reports nothing to execute.
 */
package app.talsarix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose12.MultiplexedSuspendLambda;

import app.dispatch10.MessageComposablesKt;

import app.lifecycle.compose.ComposeLocals;

import androidx.lifecycle.LifecycleOwner;

import fr.ixvator.features.vehicleavailability.ui.availability.unavailable.TalsaRixFragment;

import kotlin.jvm.functions.Function2;

public final class TalsaRixContent2 implements Function2 {

    /**
     * 0 selects the dialog wrapper; every other value selects the effect-plus-screen body.
     */
    public final int variant;
    public final TalsaRixFragment fragment;

    public TalsaRixContent2(TalsaRixFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skips the content when nothing changed since the last composition
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-671484484, true, new TalsaRixContent2(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Reads the lifecycle owner provided through the composition local at this
                    // point in the tree.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl2.consume(ComposeLocals.lifecycleOwner);
                    boolean changed = composerImpl2.changed(lifecycleOwner);
                    TalsaRixFragment talsaRixFragment = this.fragment;
                    // The bitwise | keeps both changed checks running, so each records its key in
                    // order.
                    boolean changed2 = changed | composerImpl2.changed(talsaRixFragment);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        // Rebuilt only when the lifecycle owner or fragment instance differs from
                        // the last pass, or on first composition.
                        rememberedValue = new MultiplexedSuspendLambda(lifecycleOwner, talsaRixFragment, null, 3);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    // Runs once for the lifetime of this composition
                    Updater.runEffect(composerImpl2, (Function2) rememberedValue, Unit.INSTANCE);
                    // The screen is drawn after the effect is registered, in the same pass.
                    TalsaRixContent.showUnavailableScreen(null, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
