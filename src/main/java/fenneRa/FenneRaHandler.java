/*
 * Builds the composable tree for SellerTransactionCancellationActivity as three nested Function2
 * lambdas that share one activity. Index 0 wraps the app theme around a lambda of index 1, and
 * index 1 wraps a surface around a lambda of index 2. Index 2 renders CancelPurchaseRoute with
 * callbacks bound to the activity. Every level skips its work when the composer allows.
 */
package fenneRa;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.actions7.ActionDispatcher;
import app.ui.theme2.CancelPurchaseScreen;
import events.EventHandler;
import fr.ixvator.features.p2pf2fsellertransactioncancellation.SellerTransactionCancellationActivity;
import kotlin.jvm.functions.Function2;
import surface.AppSurface;
import theme.ThemeComposables;

public final class FenneRaHandler implements Function2 {
    // Selects which composable this lambda renders.
    public final int $capturedArrayIndex0;
    /**
     * Shared by every nesting level: each level passes this same instance into the handler it
     * creates.
     */
    public final SellerTransactionCancellationActivity $activity;

    public FenneRaHandler(SellerTransactionCancellationActivity activity, int i) {
        this.$capturedArrayIndex0 = i;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SellerTransactionCancellationActivity activity = this.$activity;
        Unit unit = Unit.INSTANCE;
        switch (this.$capturedArrayIndex0) {
            case 0: {
                // obj is the ComposerImpl and obj2 holds the changed bit flags, unboxed from
                // Integer.
                int changed = (Integer) obj2;
                int defaultValue = SellerTransactionCancellationActivity.defaultValue;
                ComposerImpl composer = (ComposerImpl) obj;
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives (false, 0) and may skip, while changed 3 gives (true,
                // 1).
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The fixed key lets the composer find the same remembered lambda on each
                    // recomposition.
                    ThemeComposables.AppTheme(false, false, ComposableLambdaKt.rememberComposableLambda(1628789206, true, new FenneRaHandler(activity, 1), composer, 54), composer, 384, 3);
                } else {
                    // Skipping leaves the previously composed content in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int changed = (Integer) obj2;
                int defaultValue = SellerTransactionCancellationActivity.defaultValue;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AppSurface.Surface(null, null, 0L, 0L, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(1142916114, true, new FenneRaHandler(activity, 2), composer, 54), composer, 1572864, 63);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int changed = (Integer) obj2;
                int defaultValue = SellerTransactionCancellationActivity.defaultValue;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each callback is cached in the composer's slots and rebuilt only on first
                    // composition, when the slot still holds the empty marker, or when a different
                    // activity instance arrives.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onFinish = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (activityChanged || onFinish == empty) {
                        onFinish = new ActionDispatcher(0, activity, SellerTransactionCancellationActivity.class, "finish", "finish()V", 0, 28);
                        composer.updateRememberedValue(onFinish);
                    }
                    kotlin.jvm.functions.Function0 finish = (kotlin.jvm.functions.Function0) onFinish;
                    // Slots are read by position, so the three remember steps must keep this order
                    // across recompositions.
                    boolean activityChanged2 = composer.changedInstance(activity);
                    Object onFinishAndRefresh = composer.rememberedValue();
                    if (activityChanged2 || onFinishAndRefresh == empty) {
                        onFinishAndRefresh = new ActionDispatcher(0, activity, SellerTransactionCancellationActivity.class, "finishAndRefresh", "finishAndRefresh()V", 0, 29);
                        composer.updateRememberedValue(onFinishAndRefresh);
                    }
                    kotlin.jvm.functions.Function0 finishAndRefresh = (kotlin.jvm.functions.Function0) onFinishAndRefresh;
                    boolean activityChanged3 = composer.changedInstance(activity);
                    Object onReason = composer.rememberedValue();
                    if (activityChanged3 || onReason == empty) {
                        // Unlike the first two callbacks, this one takes one String argument, for
                        // navigateToCancellationReasonScreen.
                        onReason = new EventHandler(1, activity, SellerTransactionCancellationActivity.class, "navigateToCancellationReasonScreen", "navigateToCancellationReasonScreen(Ljava/lang/String;)V", 0, 11);
                        composer.updateRememberedValue(onReason);
                    }
                    // Boolean.TRUE.equals turns a null or non-true lazyDelegate value into false.
                    CancelPurchaseScreen.CancelPurchaseRoute(finish, finishAndRefresh, (kotlin.jvm.functions.Function1) onReason, null, null, Boolean.TRUE.equals(activity.lazyDelegate.getValue()), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
