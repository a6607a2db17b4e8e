/*
 * One-argument callback that ignores the Boolean it is given, passes the captured carrier's id to
 * onSelect and returns Unit.
 */
package app.ui.screens4;

import kotlin.Unit;

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi;

import kotlin.jvm.functions.Function1;

public final class CarrierSelectionCallback implements Function1 {
    public final Function1 $onSelect;
    public final DeliveryOptionUi.Carrier $carrier;

    public CarrierSelectionCallback(Function1 onSelect, DeliveryOptionUi.Carrier carrier) {
        this.$onSelect = onSelect;
        this.$carrier = carrier;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // The cast just above still throws for a null or non-Boolean argument, and in that case
        // onSelect is never reached.
        this.$onSelect.invoke(this.$carrier.getId());
        return Unit.INSTANCE;
    }
}
