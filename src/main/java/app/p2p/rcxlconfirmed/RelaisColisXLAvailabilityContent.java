/*
 * Builds the Compose content of the availability-confirmed activity as three nested layers of this
 * same class, chosen by kind. Kind 0 wraps kind 1 in AppTheme, and kind 1 wraps kind 2 in a
 * Surface. Kind 2 reads the activity's model and calls AvailabilityConfirmedScreen with callbacks
 * bound to the activity. Each layer creates the next as a remembered composable lambda that
 * captures the same activity.
 */
package app.p2p.rcxlconfirmed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.callbacks.ActivityCallbackReference;

import app.contact.usage.ActivityActionReference;

import app.welletra.ComposeUtils;

import app.theme.AppThemeKt;

import fr.ixvator.features.p2pavailabilityconfirmation.rcxlavailabilityconfirmed.RelaisColisXLAvailabilityConfirmedActivity;

import kotlin.jvm.functions.Function2;

public final class RelaisColisXLAvailabilityContent implements Function2 {
    /**
     * 0 is the theme layer, 1 the surface layer, and any other value the screen itself.
     */
    public final int kind;
    public final RelaisColisXLAvailabilityConfirmedActivity activity;

    public RelaisColisXLAvailabilityContent(RelaisColisXLAvailabilityConfirmedActivity relaisColisXLAvailabilityConfirmedActivity, int kind) {
        this.kind = kind;
        this.activity = relaisColisXLAvailabilityConfirmedActivity;
    }

    @Override // he0.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        RelaisColisXLAvailabilityConfirmedActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int stable = RelaisColisXLAvailabilityConfirmedActivity.$stable;
                    // As in every branch, the body is skipped only when the caller reports no
                    // change (low two bits equal 2) and bit 0 does not force a run.
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i2 = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(z1, i2)) {
                        // rememberComposableLambda keeps one lambda object across recompositions
                        // and refreshes only the block it wraps, so the inner layer is not
                        // recreated from scratch each time.
                        AppThemeKt.AppTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-119744621, true, new RelaisColisXLAvailabilityContent(activity, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int stable = RelaisColisXLAvailabilityConfirmedActivity.$stable;
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i2 = 1 & intValue;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(z1, i2)) {
                        // The Surface keeps all styling arguments at their defaults and hosts the
                        // kind 2 screen layer.
                        ComposeUtils.Surface(null, null, 0L, 0L, 0.0F, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(320704463, true, new RelaisColisXLAvailabilityContent(activity, 2), composerImpl, 54), composerImpl, 1572864, 63);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int stable = RelaisColisXLAvailabilityConfirmedActivity.$stable;
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i2 = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(z1, i2)) {
                        RelaisColisXLAvailabilityConfirmedActivity current = this.activity;
                        // Reads the model's current value each time this branch runs; the screen
                        // receives that value, not the holder.
                        AvailabilityConfirmedModel value = (AvailabilityConfirmedModel) current.model.getValue();
                        // Each callback is cached in its own remembered slot and rebuilt only when
                        // the activity instance changes. Slots are matched by call order, so the
                        // five remember steps below must keep their order.
                        boolean changed = composerImpl.changedInstance(current);
                        Object finishAction = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || finishAction == empty) {
                            // Wraps finish() as a zero-argument function reference so the screen
                            // can close the activity.
                            ActivityActionReference reference = new ActivityActionReference(0, current, RelaisColisXLAvailabilityConfirmedActivity.class, "finish",
                                    "finish()V", 0, 12);
                            composerImpl.updateRememberedValue(reference);
                            finishAction = reference;
                        }
                        // The remembered slot yields Object, so each cached value is cast back to
                        // the function type the screen expects.
                        kotlin.jvm.functions.Function0 onFinish = (kotlin.jvm.functions.Function0) (oe0.g_2) finishAction;
                        boolean changed1 = composerImpl.changedInstance(current);
                        Object transactionAction = composerImpl.rememberedValue();
                        if (changed1 || transactionAction == empty) {
                            // Same pattern for navigateToTransaction, again as a zero-argument
                            // callback.
                            ActivityActionReference reference = new ActivityActionReference(0, current, RelaisColisXLAvailabilityConfirmedActivity.class,
                                    "navigateToTransaction", "navigateToTransaction()V", 0, 13);
                            composerImpl.updateRememberedValue(reference);
                            transactionAction = reference;
                        }
                        kotlin.jvm.functions.Function0 onTransaction = (kotlin.jvm.functions.Function0) (oe0.g_2) transactionAction;
                        boolean changed2 = composerImpl.changedInstance(current);
                        Object chatAction = composerImpl.rememberedValue();
                        if (changed2 || chatAction == empty) {
                            ActivityActionReference reference = new ActivityActionReference(0, current, RelaisColisXLAvailabilityConfirmedActivity.class,
                                    "navigateToChat", "navigateToChat()V", 0, 14);
                            composerImpl.updateRememberedValue(reference);
                            chatAction = reference;
                        }
                        kotlin.jvm.functions.Function0 onChat = (kotlin.jvm.functions.Function0) (oe0.g_2) chatAction;
                        boolean changed3 = composerImpl.changedInstance(current);
                        Object activityAction = composerImpl.rememberedValue();
                        if (changed3 || activityAction == empty) {
                            // Unlike the others, this callback is a lambda object rather than a
                            // method reference, built from the activity and the value 1.
                            activityAction = new ActivityActionLambda(current, 1);
                            composerImpl.updateRememberedValue(activityAction);
                        }
                        kotlin.jvm.functions.Function0 onActivityAction = (kotlin.jvm.functions.Function0) activityAction;
                        boolean changed4 = composerImpl.changedInstance(current);
                        Object nearbyAction = composerImpl.rememberedValue();
                        if (changed4 || nearbyAction == empty) {
                            // Arity 3 matches onShowNearbyPickupDriveClicked's String, double,
                            // double parameters, which is why it is later passed as a Function3.
                            ActivityCallbackReference reference = new ActivityCallbackReference(3, current, RelaisColisXLAvailabilityConfirmedActivity.class,
                                    "onShowNearbyPickupDriveClicked",
                                    "onShowNearbyPickupDriveClicked(Ljava/lang/String;DD)V", 0, 18);
                            composerImpl.updateRememberedValue(reference);
                            nearbyAction = reference;
                        }
                        // Callbacks go in the order finish, transaction, chat, the lambda action,
                        // then the nearby-pickup handler; the remaining argument is left null.
                        AvailabilityConfirmedScreenKt.AvailabilityConfirmedScreen(value, onFinish, onTransaction, onChat, onActivityAction, (kotlin.jvm.functions.Function3) (oe0.g_2) nearbyAction, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
