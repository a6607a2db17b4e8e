package app.p2p.rcxlconfirmed;

import L0.k_2;
import L0.l;
import L0.o_2;

import Qd0.A_2;

import app.callbacks.ActivityCallbackReference;

import app.contact.usage.ActivityActionReference;

import app.welletra.ComposeUtils;

import app.theme.AppThemeKt;

import fr.ixvator.features.p2pavailabilityconfirmation.rcxlavailabilityconfirmed.RelaisColisXLAvailabilityConfirmedActivity;

import he0.n_2;

/**
 * One lambda class serves three nested layers picked by kind. 0 wraps the theme, 1 the surface,
 * and 2 the screen itself.
 */
public final class RelaisColisXLAvailabilityContent implements n_2 {
    public final int kind;
    public final RelaisColisXLAvailabilityConfirmedActivity activity;

    public RelaisColisXLAvailabilityContent(RelaisColisXLAvailabilityConfirmedActivity relaisColisXLAvailabilityConfirmedActivity, int i) {
        this.kind = i;
        this.activity = relaisColisXLAvailabilityConfirmedActivity;
    }

    @Override // he0.n_2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        RelaisColisXLAvailabilityConfirmedActivity activity = this.activity;
        A_2 unit = A_2.a;
        boolean z = false;
        switch (kind) {
            case 0:
                {
                    l composer = (l) obj;
                    int intValue = (Integer) obj2;
                    int stable = RelaisColisXLAvailabilityConfirmedActivity.$stable;
                    // Skip is allowed only when the low bits equal 2, meaning the inputs are
                    // unchanged.
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i2 = intValue & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(i2, z1)) {
                        // Builds the kind 1 layer for the content. The flag 384 marks that content
                        // argument as stable.
                        AppThemeKt.AppTheme(false, false, T0.f_2.e(-119744621, new RelaisColisXLAvailabilityContent(activity, 1), composerImpl), composerImpl, 384, 3);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            case 1:
                {
                    l composer = (l) obj;
                    int intValue = (Integer) obj2;
                    int stable = RelaisColisXLAvailabilityConfirmedActivity.$stable;
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i2 = 1 & intValue;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(i2, z1)) {
                        // Builds the kind 2 layer, which holds the actual screen content.
                        ComposeUtils.Surface(null, null, 0L, 0L, 0.0F, null, T0.f_2.e(320704463, new RelaisColisXLAvailabilityContent(activity, 2), composerImpl), composerImpl, 1572864, 63);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            default:
                {
                    l composer = (l) obj;
                    int intValue = (Integer) obj2;
                    int stable = RelaisColisXLAvailabilityConfirmedActivity.$stable;
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i2 = intValue & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(i2, z1)) {
                        RelaisColisXLAvailabilityConfirmedActivity current = this.activity;
                        // Reading the model value in this body subscribes it to model changes, so
                        // each new model redraws the screen.
                        AvailabilityConfirmedModel value = (AvailabilityConfirmedModel) current.model.getValue();
                        boolean changed = composerImpl.i(current);
                        Object finishAction = composerImpl.P();
                        L0.S_2 empty = k_2.a;
                        // Each callback below is cached in its own composer slot and rebuilt only
                        // when the activity instance changes. This keeps the same callback object
                        // across recompositions so the screen can skip.
                        if (changed || finishAction == empty) {
                            // Bound reference to the activity's finish(). The trailing number
                            // picks the reference variant.
                            ActivityActionReference reference = new ActivityActionReference(0, current, RelaisColisXLAvailabilityConfirmedActivity.class, "finish",
                                    "finish()V", 0, 12);
                            composerImpl.p0(reference);
                            finishAction = reference;
                        }
                        he0.a_2 onFinish = (he0.a_2) (oe0.g_2) finishAction;
                        boolean changed1 = composerImpl.i(current);
                        Object transactionAction = composerImpl.P();
                        if (changed1 || transactionAction == empty) {
                            ActivityActionReference reference = new ActivityActionReference(0, current, RelaisColisXLAvailabilityConfirmedActivity.class,
                                    "navigateToTransaction", "navigateToTransaction()V", 0, 13);
                            composerImpl.p0(reference);
                            transactionAction = reference;
                        }
                        he0.a_2 onTransaction = (he0.a_2) (oe0.g_2) transactionAction;
                        boolean changed2 = composerImpl.i(current);
                        Object chatAction = composerImpl.P();
                        if (changed2 || chatAction == empty) {
                            ActivityActionReference reference = new ActivityActionReference(0, current, RelaisColisXLAvailabilityConfirmedActivity.class,
                                    "navigateToChat", "navigateToChat()V", 0, 14);
                            composerImpl.p0(reference);
                            chatAction = reference;
                        }
                        he0.a_2 onChat = (he0.a_2) (oe0.g_2) chatAction;
                        boolean changed3 = composerImpl.i(current);
                        Object activityAction = composerImpl.P();
                        if (changed3 || activityAction == empty) {
                            // This one is a lambda, not a method reference; the 1 selects its
                            // behaviour.
                            activityAction = new ActivityActionLambda(current, 1);
                            composerImpl.p0(activityAction);
                        }
                        he0.a_2 onActivityAction = (he0.a_2) activityAction;
                        boolean changed4 = composerImpl.i(current);
                        Object nearbyAction = composerImpl.P();
                        if (changed4 || nearbyAction == empty) {
                            // Arity 3 matches onShowNearbyPickupDriveClicked(String, double,
                            // double), per its JVM descriptor.
                            ActivityCallbackReference reference = new ActivityCallbackReference(3, current, RelaisColisXLAvailabilityConfirmedActivity.class,
                                    "onShowNearbyPickupDriveClicked",
                                    "onShowNearbyPickupDriveClicked(Ljava/lang/String;DD)V", 0, 18);
                            composerImpl.p0(reference);
                            nearbyAction = reference;
                        }
                        // Argument order must match the screen's parameters: finish, transaction,
                        // chat, activity action, then nearby pickup.
                        AvailabilityConfirmedScreenKt.AvailabilityConfirmedScreen(value, onFinish, onTransaction, onChat, onActivityAction, (he0.o_2) (oe0.g_2) nearbyAction, null, composerImpl, 0);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
        }
    }
}
