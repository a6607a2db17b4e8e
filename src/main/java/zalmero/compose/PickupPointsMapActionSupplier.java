/*
 * Packs three actions of ShowPickupPointsMapActivity into one no-argument function chosen by the
 * id fixed at construction. Id 0 returns a value read from the launching intent, id 1 closes the
 * screen, and any other id resets the view model's pickup point list error by emitting None.
 */
package zalmero.compose;

import kotlin.Unit;

import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapActivity;
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.PickupPointsListError;

import kotlin.jvm.functions.Function0;

import zalmero.ZalmeRoViewModel;

// Action of the pickup points map screen, chosen by id.
public final class PickupPointsMapActionSupplier implements Function0 {

    public final int id;

    public final ShowPickupPointsMapActivity activity;

    public PickupPointsMapActionSupplier(ShowPickupPointsMapActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int requestCode;
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        ShowPickupPointsMapActivity showPickupPointsMapActivity = this.activity;
        switch (i) {
            case 0:
                requestCode = ShowPickupPointsMapActivity.REQUEST_CODE;
                // getStringExtra yields null when the intent has no shipping_type_id extra, so
                // callers of id 0 must accept a null result.
                return showPickupPointsMapActivity.getIntent().getStringExtra("shipping_type_id");
            case 1:
                requestCode = ShowPickupPointsMapActivity.REQUEST_CODE;
                showPickupPointsMapActivity.finish();
                // The side-effect branches return Unit.INSTANCE, so the function never returns
                // null for them.
                return unit;
            default:
                requestCode = ShowPickupPointsMapActivity.REQUEST_CODE;
                ((ZalmeRoViewModel) showPickupPointsMapActivity.viewModelLazy.getValue()).emitError(PickupPointsListError.None.INSTANCE);
                return unit;
        }
    }
}
