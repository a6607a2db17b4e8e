/*
 * Supplies the Compose content for ParcelShipmentConfirmationActivity as a two-argument function
 * whose behaviour depends on variant. Variant 0 wraps a new variant 1 instance in a remembered
 * composable lambda and passes it to s_2.e. Variant 1 wraps a variant 2 instance the same way and
 * passes it to S_2.d. Any other variant builds five activity-bound callbacks and hands them to
 * ShipmentConfirmationRoute. Each branch takes the composer and change flags from its two
 * arguments, and the same activity reference is passed down the whole chain.
 */
package app.coroutines5;

import kotlin.Unit;

import app.ad.model.ViewActionFunction;

import app.welletra.S_2;

import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationActivity;

import app.dispatch10.s_2;

import renleren.shipmentconfirmation.ui.ShipmentConfirmationKt;

public final class ShipmentConfirmationActivityContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke: 0 and 1 only build the next nested layer, and every other
     * value renders the route.
     */
    public final int variant;
    public final ParcelShipmentConfirmationActivity activity;

    public ShipmentConfirmationActivityContent(ParcelShipmentConfirmationActivity parcelShipmentConfirmationActivity, int variant) {
        this.variant = variant;
        this.activity = parcelShipmentConfirmationActivity;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        int variant = this.variant;
        ParcelShipmentConfirmationActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object0;
                    int changed = (Integer) object1;
                    int stable = ParcelShipmentConfirmationActivity.$stable;
                    // With changed = 2 the masked low bits equal 2 and shouldCompose is false;
                    // with changed = 3 it is true and forceFlag is 1, and with changed = 0 it is
                    // true and forceFlag is 0.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    // U receives the force bit and the shouldCompose test; only a true result
                    // builds content, otherwise X is called and no new lambda is created.
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        // The nested function is a new variant 1 instance over the same activity,
                        // so whatever activity this layer holds is the one every inner layer uses.
                        s_2.e(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-467773484, true, new ShipmentConfirmationActivityContent(activity, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object0;
                    int changed = (Integer) object1;
                    int stable = ParcelShipmentConfirmationActivity.$stable;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        // Same pattern one level deeper: variant 2, the branch that renders the
                        // route, is wrapped and given to S_2.d as its seventh argument.
                        S_2.d(null, null, 0L, 0L, 0.0F, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-834127080, true, new ShipmentConfirmationActivityContent(activity, 2), composerImpl, 54), composerImpl, 1572864, 63);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object0;
                    int changed = (Integer) object1;
                    int stable = ParcelShipmentConfirmationActivity.$stable;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    L0.o_2 composerImpl = (L0.o_2) composer;
                    if (composerImpl.U(forceFlag, shouldCompose)) {
                        ParcelShipmentConfirmationActivity parcelShipmentConfirmationActivity = this.activity;
                        // Each of the five callbacks below follows one pattern: read a value with
                        // P, rebuild it when i(activity) returns true or the value is Composer's
                        // empty sentinel, then hand the rebuilt value to p0 and use it.
                        boolean activityChanged = composerImpl.i(parcelShipmentConfirmationActivity);
                        Object rememberedFinish = composerImpl.P();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (activityChanged || rememberedFinish == empty) {
                            // Describes a reference to the activity's finish method by its name
                            // and the descriptor finish()V.
                            ViewActionFunction finish = new ViewActionFunction(0, parcelShipmentConfirmationActivity, ParcelShipmentConfirmationActivity.class, "finish",
                                    "finish()V", 0, 29);
                            composerImpl.p0(finish);
                            rememberedFinish = finish;
                        }
                        // The value from P is cast through oe0.g_2 to Function0, so it must
                        // implement both types or the cast throws ClassCastException.
                        kotlin.jvm.functions.Function0 onFinish = (kotlin.jvm.functions.Function0) (oe0.g_2) rememberedFinish;
                        boolean activityChanged2 = composerImpl.i(parcelShipmentConfirmationActivity);
                        Object rememberedResultAction = composerImpl.P();
                        if (activityChanged2 || rememberedResultAction == empty) {
                            // Result actions are built with index 0 here and index 1 for the fifth
                            // callback; that index is the only difference between the two
                            // instances.
                            rememberedResultAction = new ConfirmationResultAction(parcelShipmentConfirmationActivity, 0);
                            composerImpl.p0(rememberedResultAction);
                        }
                        kotlin.jvm.functions.Function0 firstResultAction = (kotlin.jvm.functions.Function0) rememberedResultAction;
                        boolean activityChanged3 = composerImpl.i(parcelShipmentConfirmationActivity);
                        Object rememberedStateHandler = composerImpl.P();
                        if (activityChanged3 || rememberedStateHandler == empty) {
                            // State handlers are one-argument functions; indices 0 and 1 supply
                            // the third and fourth route arguments.
                            rememberedStateHandler = new ConfirmationStateHandler(parcelShipmentConfirmationActivity, 0);
                            composerImpl.p0(rememberedStateHandler);
                        }
                        kotlin.jvm.functions.Function1 firstStateHandler = (kotlin.jvm.functions.Function1) rememberedStateHandler;
                        boolean activityChanged4 = composerImpl.i(parcelShipmentConfirmationActivity);
                        Object rememberedStateHandler2 = composerImpl.P();
                        if (activityChanged4 || rememberedStateHandler2 == empty) {
                            rememberedStateHandler2 = new ConfirmationStateHandler(parcelShipmentConfirmationActivity, 1);
                            composerImpl.p0(rememberedStateHandler2);
                        }
                        kotlin.jvm.functions.Function1 secondStateHandler = (kotlin.jvm.functions.Function1) rememberedStateHandler2;
                        boolean activityChanged5 = composerImpl.i(parcelShipmentConfirmationActivity);
                        Object rememberedResultAction2 = composerImpl.P();
                        if (activityChanged5 || rememberedResultAction2 == empty) {
                            rememberedResultAction2 = new ConfirmationResultAction(parcelShipmentConfirmationActivity, 1);
                            composerImpl.p0(rememberedResultAction2);
                        }
                        // Arguments go in a fixed order: finish, result action 0, state handler 0,
                        // state handler 1, result action 1; the two trailing nulls and the final 0
                        // are the same on every call.
                        ShipmentConfirmationKt.ShipmentConfirmationRoute(onFinish, firstResultAction, firstStateHandler, secondStateHandler, (kotlin.jvm.functions.Function0) rememberedResultAction2, null, null, composerImpl, 0);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
        }
    }
}
