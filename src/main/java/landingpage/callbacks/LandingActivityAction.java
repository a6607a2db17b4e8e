/*
 * No-argument action bound to a LandingActivity: kind 0 finishes the activity and any other kind
 * calls d() on its back-pressed dispatcher; both paths return Unit.
 */
package landingpage.callbacks;

import kotlin.Unit;

import fr.ixvator.features.landingpage.ui.LandingActivity;

public final class LandingActivityAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LandingActivity activity;

    public LandingActivityAction(LandingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LandingActivity landingActivity = this.activity;
        switch (kind) {
            case 0:
                int i2 = LandingActivity.DEFAULT_ZERO;
                // finish() is called directly, so callbacks registered on the back-pressed
                // dispatcher are not consulted for kind 0.
                landingActivity.finish();
                return unit;
            default:
                int i3 = LandingActivity.DEFAULT_ZERO;
                landingActivity.getOnBackPressedDispatcher().d();
                return unit;
        }
    }
}
