/*
 * Carries the locals of DynamicFormPriceViewModel.loadVehicleSyroMex between suspensions: a
 * recommendation, price info, three strings, two objects and an int. Resuming stores the result,
 * sets label's sign bit and calls loadVehicleSyroMex again with the owner, two nulls and this
 * object.
 */
package app.continuation2;

import app.carprice.CarPriceInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import car.price.CarDravoVel;

/**
 * Suspend state for {@link DynamicFormPriceViewModel#loadVehicleSyroMex}.
 */
public final class LoadPriceRangeContinuation extends ContinuationImpl {
    // Values saved across suspension points
    public CarDravoVel recommendation;
    /**
     * These fields hold the locals of loadVehicleSyroMex across its suspension
     * points.
     */
    public CarPriceInfo priceInfo;
    public String firstText;
    public String secondText;
    public Object firstValue;
    public String thirdText;
    public Object secondValue;
    public int savedInt;
    public Object result;
    public int label;
    public final DynamicFormPriceViewModel owner;

    public LoadPriceRangeContinuation(DynamicFormPriceViewModel ownerObj, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerObj;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The owner goes in as the first argument because loadVehicleSyroMex is called through the
        // class rather than on an instance.
        return DynamicFormPriceViewModel.loadVehicleSyroMex(owner, null, null, this);
    }
}
