/*
 * Holds the suspension state for ParcelPreparationViewModel.prepare: a PrepareParcel, the result
 * it was resumed with, and a label.
 */
package parcel2;

import app.parcel.model.PrepareParcel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModel;

public final class PreparationContinuation extends ContinuationImpl {
    public PrepareParcel parcel;
    public Object result;
    public int label;
    public final ParcelPreparationViewModel owner;

    public PreparationContinuation(ParcelPreparationViewModel parcelPreparationViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = parcelPreparationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit while keeping its lower bits, then re-enters prepare with a null
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepare(null, this);
    }
}
