package search.compose;

import Qd0.A_2;

import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingCriterion;
import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem;

import he0.a_2;
import he0.k_2;

/**
 * Each variant passes a fixed selection to onCarrierSelected and then always calls onConfirm, in
 * that order.
 */
public final class CarrierSelectionAction implements a_2 {
    public final int variant;
    public final k_2 onCarrierSelected;
    public final a_2 onConfirm;

    public CarrierSelectionAction(k_2 onCarrierSelected, a_2 onConfirm, int i) {
        this.variant = i;
        this.onCarrierSelected = onCarrierSelected;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 sends an empty string, which works as the "no carrier" choice.
                this.onCarrierSelected.invoke("");
                this.onConfirm.invoke();
                break;
            case 1:
                this.onCarrierSelected.invoke(CarrierItem.DoNotHaveItYet.INSTANCE);
                this.onConfirm.invoke();
                break;
            case 2:
                this.onCarrierSelected.invoke(CarrierItem.Other.INSTANCE);
                this.onConfirm.invoke();
                break;
            case 3:
                this.onCarrierSelected.invoke(ShippingCriterion.SIZE);
                this.onConfirm.invoke();
                break;
            case 4:
                this.onCarrierSelected.invoke(ShippingCriterion.WEIGHT);
                this.onConfirm.invoke();
                break;
            // The default case uses the tracking-information CarrierItem, which is a different
            // type from the one in case 2.
            default:
                this.onCarrierSelected.invoke(fr.ixvator.features.pelrotix.ui.weltato.model.CarrierItem.Other.INSTANCE);
                this.onConfirm.invoke();
                break;
        }
        return A_2.a;
    }
}
