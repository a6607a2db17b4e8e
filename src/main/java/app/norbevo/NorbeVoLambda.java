/*
 * Composable bodies for NorbeVoActivity chained by index. Index 0 wraps AppTheme around a
 * remembered NorbeVoLambda with index 1, index 1 wraps a Surface around one with index 2, and any
 * other index renders NorbeVoRoute. The route receives four callbacks bound to the activity, two
 * NorbeVoDismissAction and two NorbeVoPurchaseAction instances, each kept in composer memory
 * across recompositions. Every branch checks ComposerImpl.shouldExecute first, skips its group
 * otherwise, and returns Unit.
 */
package app.norbevo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.dialog2.NorbeVoScreenKt;
import app.dispatch10.MessageComposablesKt;
import app.welletra.ComposeUtils;

import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoActivity;

import kotlin.jvm.functions.Function2;

public final class NorbeVoLambda implements Function2 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls to the route branch.
     */
    public final int index;
    public final NorbeVoActivity activity;

    public NorbeVoLambda(NorbeVoActivity norbeVoActivity, int index) {
        this.index = index;
        this.activity = norbeVoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        NorbeVoActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Example: changed = 2 makes this false with a force bit of 0, so the composer
                    // may skip; changed = 1 makes it true and sets the force bit.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        // The nested index 1 lambda is remembered, so the same instance is handed
                        // to AppTheme on each recomposition.
                        MessageComposablesKt.AppTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1481853148, true, new NorbeVoLambda(activity, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        // Surface gets its content from the index 2 route branch, again
                        // remembered; the other arguments are left at null or zero.
                        ComposeUtils.Surface(null, null, 0L, 0L, 0.0F, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1092141792, true, new NorbeVoLambda(activity, 2), composerImpl, 54), composerImpl, 1572864, 63);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        // Each of the four callbacks follows one read-compare-store pattern: the
                        // composer's next remembered slot is reused unless the activity changed or
                        // the slot is empty on first pass. In those cases a new action is built
                        // and stored.
                        boolean changedFirst = composerImpl.changedInstance(activity);
                        Object firstDismiss = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changedFirst || firstDismiss == empty) {
                            // Dismiss action index 0 becomes the route's first argument; the index
                            // 1 one below becomes its third.
                            firstDismiss = new NorbeVoDismissAction(activity, 0);
                            composerImpl.updateRememberedValue(firstDismiss);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) firstDismiss;
                        // Each changedInstance and rememberedValue call consumes its own slot in
                        // turn, so these four blocks must keep this sequence for stored callbacks
                        // to line up on later recompositions.
                        boolean changedSecond = composerImpl.changedInstance(activity);
                        Object firstPurchase = composerImpl.rememberedValue();
                        if (changedSecond || firstPurchase == empty) {
                            // Purchase callbacks take one argument, unlike the dismiss ones, hence
                            // the Function1 cast.
                            firstPurchase = new NorbeVoPurchaseAction(activity, 0);
                            composerImpl.updateRememberedValue(firstPurchase);
                        }
                        kotlin.jvm.functions.Function1 onPurchase = (kotlin.jvm.functions.Function1) firstPurchase;
                        boolean changedThird = composerImpl.changedInstance(activity);
                        Object secondDismiss = composerImpl.rememberedValue();
                        if (changedThird || secondDismiss == empty) {
                            secondDismiss = new NorbeVoDismissAction(activity, 1);
                            composerImpl.updateRememberedValue(secondDismiss);
                        }
                        kotlin.jvm.functions.Function0 onSecondaryDismiss = (kotlin.jvm.functions.Function0) secondDismiss;
                        boolean changedFourth = composerImpl.changedInstance(activity);
                        Object secondPurchase = composerImpl.rememberedValue();
                        if (changedFourth || secondPurchase == empty) {
                            secondPurchase = new NorbeVoPurchaseAction(activity, 1);
                            composerImpl.updateRememberedValue(secondPurchase);
                        }
                        // Callbacks are passed in the order dismiss 0, purchase 0, dismiss 1,
                        // purchase 1, and the two following parameters are null.
                        NorbeVoScreenKt.NorbeVoRoute(onDismiss, onPurchase, onSecondaryDismiss, (kotlin.jvm.functions.Function1) secondPurchase, null, null, composerImpl, 0);
                    } else {
                        // Skipping keeps the previously emitted route and its remembered callbacks
                        // untouched.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
