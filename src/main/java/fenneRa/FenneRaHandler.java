package fenneRa;

import L0.S_2;
import L0.k_2;
import L0.o_2;

import Qd0.A_2;

import T0.f_2;

import app.actions7.ActionDispatcher;
import app.ui.theme2.CancelPurchaseScreen;
import events.EventHandler;
import fr.ixvator.features.p2pf2fsellertransactioncancellation.SellerTransactionCancellationActivity;
import he0.n_2;
import surface.AppSurface;
import theme.ThemeComposables;

public final class FenneRaHandler implements n_2 {
    // Selects which composable this lambda renders.
    public final int $capturedArrayIndex0;
    public final SellerTransactionCancellationActivity $activity;

    public FenneRaHandler(SellerTransactionCancellationActivity activity, int i) {
        this.$capturedArrayIndex0 = i;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SellerTransactionCancellationActivity activity = this.$activity;
        A_2 unit = A_2.a;
        switch (this.$capturedArrayIndex0) {
            case 0: {
                int changed = (Integer) obj2;
                int defaultValue = SellerTransactionCancellationActivity.defaultValue;
                o_2 composer = (o_2) obj;
                // When the flags say nothing changed and skipping is allowed, the body is skipped
                // through X.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // The content lambda is keyed, so composition can keep its place across
                    // recompositions.
                    ThemeComposables.AppTheme(false, false, f_2.e(1628789206, new FenneRaHandler(activity, 1), composer), composer, 384, 3);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 1: {
                int changed = (Integer) obj2;
                int defaultValue = SellerTransactionCancellationActivity.defaultValue;
                o_2 composer = (o_2) obj;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    AppSurface.Surface(null, null, 0L, 0L, 0.0F, null, f_2.e(1142916114, new FenneRaHandler(activity, 2), composer), composer, 1572864, 63);
                } else {
                    composer.X();
                }
                return unit;
            }
            default: {
                int changed = (Integer) obj2;
                int defaultValue = SellerTransactionCancellationActivity.defaultValue;
                o_2 composer = (o_2) obj;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // Each callback is rebuilt only when the activity changes or its slot is still
                    // empty; otherwise the stored one is reused and keeps a stable identity.
                    boolean activityChanged = composer.i(activity);
                    Object onFinish = composer.P();
                    S_2 empty = k_2.a;
                    if (activityChanged || onFinish == empty) {
                        // Binds to the activity's finish method.
                        onFinish = new ActionDispatcher(0, activity, SellerTransactionCancellationActivity.class, "finish", "finish()V", 0, 28);
                        composer.p0(onFinish);
                    }
                    he0.a_2 finish = (he0.a_2) onFinish;
                    boolean activityChanged2 = composer.i(activity);
                    Object onFinishAndRefresh = composer.P();
                    if (activityChanged2 || onFinishAndRefresh == empty) {
                        // Binds to finishAndRefresh, so the caller refreshes as well as closing.
                        onFinishAndRefresh = new ActionDispatcher(0, activity, SellerTransactionCancellationActivity.class, "finishAndRefresh", "finishAndRefresh()V", 0, 29);
                        composer.p0(onFinishAndRefresh);
                    }
                    he0.a_2 finishAndRefresh = (he0.a_2) onFinishAndRefresh;
                    boolean activityChanged3 = composer.i(activity);
                    Object onReason = composer.P();
                    if (activityChanged3 || onReason == empty) {
                        // Takes one string argument, which is passed to
                        // navigateToCancellationReasonScreen.
                        onReason = new EventHandler(1, activity, SellerTransactionCancellationActivity.class, "navigateToCancellationReasonScreen", "navigateToCancellationReasonScreen(Ljava/lang/String;)V", 0, 11);
                        composer.p0(onReason);
                    }
                    // Only an explicit TRUE from the lazy value enables the flag; null or false
                    // both disable it.
                    CancelPurchaseScreen.CancelPurchaseRoute(finish, finishAndRefresh, (he0.k_2) onReason, null, null, Boolean.TRUE.equals(activity.lazyDelegate.getValue()), composer, 0);
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }
}
