/*
 * Suspension frame for VacationRentalsMapLink.isMapEnabled. It keeps the Boolean flag across a
 * suspension point, stores the value it is resumed with, and passes itself back into isMapEnabled
 * to continue.
 */
package app.deeplink2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuation extends ContinuationImpl {
    public Boolean flag;
    public Object result;
    public int label;
    public final VacationRentalsMapLink mapLink;

    public BooleanContinuation(VacationRentalsMapLink vacationRentalsMapLink, ContinuationImpl continuation) {
        super(continuation);
        this.mapLink = vacationRentalsMapLink;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resuming. Under the Kotlin coroutine convention,
        // isMapEnabled then reuses this object instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.mapLink.isMapEnabled(null, this);
    }
}
