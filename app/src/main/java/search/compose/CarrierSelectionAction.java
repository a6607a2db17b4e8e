/*
 * Bundles a selection callback and a confirm callback into a no-argument action. When invoked, it
 * hands one fixed value, picked by variant, to the selection callback and then always calls the
 * confirm callback, so the choice is delivered before the confirmation. ShipmentCarrierContent
 * builds it with variant 0.
 */
package search.compose;

import kotlin.Unit;

import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingCriterion;
import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CarrierSelectionAction implements Function0 {
    /**
     * Chooses which fixed value invoke passes; it is set once in the constructor and never changes
     * afterwards.
     */
    public final int variant;
    public final Function1 onCarrierSelected;
    public final Function0 onConfirm;

    public CarrierSelectionAction(Function1 onCarrierSelected, Function0 onConfirm, int variant) {
        this.variant = variant;
        this.onCarrierSelected = onCarrierSelected;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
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
            // Any variant other than 0 to 4, negatives included, lands here and passes the
            // CarrierItem.Other from the weltato model package, not the one used for variant 2.
            default:
                this.onCarrierSelected.invoke(fr.ixvator.features.pelrotix.ui.weltato.model.CarrierItem.Other.INSTANCE);
                this.onConfirm.invoke();
                break;
        }
        // Every branch ends here, so the action always returns Unit to satisfy the Kotlin
        // Function0 contract.
        return Unit.INSTANCE;
    }
}
