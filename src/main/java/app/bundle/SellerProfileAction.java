/*
 * Zero-argument callback whose behaviour is chosen by kind. Kind 0 returns the user id string kept
 * in the view model's saved state and throws when it is absent. Any other kind reads the view
 * model's helper flag and launches a ZenleRelCoroutine on the scope returned by m0_2.d(model):
 * mode 0 when the flag is false, and mode 1 when it is true. When the flag is true, it also sends
 * a seller-profile "create bundle" navigation event through the view model's tracker.
 */
package app.bundle;

import androidx.lifecycle.m0_2;

import accessibility.touchexploration.UserTrackingManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.support.EventParams;

import app.jaltevex.JalteVexData;

import fr.ixvator.features.zalrevik.ui.listing.zenlerel.ZenleRelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SellerProfileAction implements Function0 {
    public final int kind;
    public final ZenleRelViewModel viewModel;

    public SellerProfileAction(ZenleRelViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Reads the user id stored in the view model's saved state
                Object userId = viewModel.savedState.get("saved_state:user_id");
                // A missing key fails here instead of returning null; a stored value that is not a
                // String fails on the cast below with ClassCastException.
                if (userId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return (String) userId;
            }

            default: {
                ZenleRelViewModel model = viewModel;
                // The negation below unboxes this Boolean, so a null from helper throws
                // NullPointerException before any coroutine is launched.
                Boolean enabled = (Boolean) model.helper.get();
                if (!enabled) {
                    BuildersKt.launch(m0_2.d(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZenleRelCoroutine(model, null, 0));
                }
                // This check is the exact complement of the one above, so each call launches
                // exactly one coroutine, either mode 0 or mode 1.
                if (enabled) {
                    BuildersKt.launch(m0_2.d(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZenleRelCoroutine(model, null, 1));
                    AnalyticsTracker analytics = model.tracker;
                    JalteVexData trackingData = new JalteVexData(null, false, null, null, null, 31);
                    // A null tracker throws NullPointerException here, after the mode 1 coroutine
                    // has already been launched but before the event is sent.
                    analytics.getClass();
                    UserTrackingManager.trackNavigation(analytics.getTracker(),
                            "bdc_domains-bundle-cta_create_bundle_seller_profile", "p2p",
                            EventParams.of(trackingData, "seller_profile", "cta_create_bundle_seller_profile",
                                    "event_cta", "cta_create"));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
