/*
 * Click action bound to a WarrantyViewModel and chosen by variant. Variant 0 records an awareness
 * CTA click with the ADVIEW entry point and the model's warrantyType, then passes a
 * ShowDefaultErrorEffect to the model's events. Any other variant calls onWarrantyClick. Each path
 * returns Unit.
 */
package app.adview.effects;

import app.warranty2.WarrantyViewModel;
import app.warranty2.ShowDefaultErrorEffect;
import app.analytics.funnel.AdViewAwarenessCtaClick;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint;

public final class VehicleTrackingAction implements Function0 {

    public final int variant;

    public final WarrantyViewModel viewModel;

    public VehicleTrackingAction(WarrantyViewModel warrantyViewModel, int variant) {
        this.variant = variant;
        this.viewModel = warrantyViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                WarrantyViewModel warrantyViewModel = this.viewModel;
                warrantyViewModel.tracker.trackListing(new AdViewAwarenessCtaClick(), P2PVehicleEntryPoint.ADVIEW, null, null, warrantyViewModel.warrantyType);
                // This runs after tracking, so the click is recorded even if handing the effect to
                // events throws.
                warrantyViewModel.events.l(new ShowDefaultErrorEffect());
                break;
            default:
                this.viewModel.onWarrantyClick();
                break;
        }
        return unit;
    }
}
