/*
 * Stores a LayoutPadding and change flags so that a composable can be re-invoked with a new
 * Composer during recomposition. classId picks the composable that receives the padding: 0 the
 * pickup screen body, 1 the shipment success content, 2 the delivery info content, and any other
 * value the login header. Every branch sets the lowest flag bit on the stored flags and passes
 * them through updateChangedFlags.
 */
package app.pickup.state;

import androidx.compose.runtime.Composer;

import app.compose.runtime.RecomposeFlags;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.compose.layout.LayoutPadding;

import kotlin.jvm.functions.Function2;

import app.negotiation.offer.HomeDeliveryComposables;

import app.ui.login.LoginScreens;

import renleren.shipmentconfirmation.ui.ShipmentConfirmationScreenKt;

public final class ScreenLambda2 implements Function2 {
    public final int classId;
    public final LayoutPadding bottomBar;
    public final int changed;

    public ScreenLambda2(LayoutPadding bottomBar, int changed, int classId) {
        this.classId = classId;
        this.bottomBar = bottomBar;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int classId = this.classId;
        // The next line unboxes the Integer, which throws if it is null; its value is otherwise
        // unused.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (classId) {
            case 0: {
                // OR-ing with 1 sets the lowest bit of the stored flags, for example 4 becomes 5,
                // before updateChangedFlags adjusts them.
                int changedInt = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PickupScreensKt.ScreenBody(bottomBar, composer, changedInt);
                break;
            }
            case 1: {
                int changedInt = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ShipmentConfirmationScreenKt.SuccessContent(bottomBar, composer, changedInt);
                break;
            }
            case 2: {
                int changedInt = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HomeDeliveryComposables.DeliveryInfoContent(bottomBar, composer, changedInt);
                break;
            }
            default: {
                int changedInt = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LoginScreens.showHeader(bottomBar, composer, changedInt);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
