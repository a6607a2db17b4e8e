/*
 * Wraps a shared MutableIntState in a no-argument function that either reads the current value or
 * resets it to -1, depending on switchId.
 */
package app.holidays.bookingmanagement;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PagerPageSupplier implements Function0 {
    public final int switchId;
    public final MutableIntState pageState;

    public PagerPageSupplier(final MutableIntState pageState, final int switchId) {
        this.switchId = switchId;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke() {
        // Branch 0 reads the state and boxes it. Any other switchId writes -1 and returns Unit, so
        // every reader of the same state sees -1 afterwards.
        switch (this.switchId) {
            case 0: {
                return Integer.valueOf(this.pageState.getIntValue());
            }
            default: {
                this.pageState.setIntValue(-1);
                return Unit.INSTANCE;
            }
        }
    }
}
