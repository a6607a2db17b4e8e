/*
 * Stores the locals of DynamicObreDexVehicleViewModel.sendMessageAsync while it is suspended, so
 * resuming can continue from the saved point.
 */
package fr.ixvator.features.contactform.talviVia.vehicle;

import app.talvivia.VehicleB2cFinancingPrices;
import app.shipping.variants.ZalroRenPhone;
import app.jobapplications.ApplicationsRepository;

// Saved state of a suspended sendMessageAsync call; the high bit of label marks a resumed call.
public final class VehicleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public VehicleB2cFinancingPrices appkitInstance;
    public Boolean featureB2cFinancing;
    public ApplicationsRepository initAppkit;
    /**
     * View model re-entered on resume; it never changes after construction.
     */
    public final DynamicObreDexVehicleViewModel owner;
    public ZalroRenPhone params;
    public Object savedValue;
    public Object result;
    public int pivContractLight;
    public int pivContractPro;
    public int extraState;
    public int label;

    public VehicleContinuation(DynamicObreDexVehicleViewModel dynamicObreDexVehicleViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = dynamicObreDexVehicleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 with Integer.MIN_VALUE keeps the other bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        // Calls sendMessageAsync again with null and this continuation, with result holding what
        // the suspended step returned.
        return this.owner.sendMessageAsync(null, this);
    }
}
