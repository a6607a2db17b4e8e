/*
 * A no-argument action that asks the booking view model to finish its feature through
 * onRequestFinishFeature, gated by a Compose State holding a Boolean and by features.i(). The
 * index picks one of three branches. They differ only in the last number handed to
 * ReceiverActionFunction, so the finish rule is the same for every index.
 */
package app.navigation10;

import F4.E_2;

import androidx.compose.runtime.State;

import app.booking3.BookingReservationViewModel2;

import app.jobapplication2.ReceiverActionFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishRequestAction implements Function0 {
    public final int index;
    public final E_2 features;
    public final BookingReservationViewModel2 feature;
    public final State flag;

    public FinishRequestAction(E_2 features, BookingReservationViewModel2 feature, State flag, int index) {
        this.index = index;
        this.features = features;
        this.feature = feature;
        this.flag = flag;
    }

    // Finishes right away when the flag is set, otherwise only if features.i() returns false.
    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own case; every other value, negatives included, runs the
        // default branch.
        switch (this.index) {
            case 0:
                // The State is read on each invoke, so its latest value decides. The cast needs a
                // non-null Boolean and throws otherwise.
                boolean booleanValue = ((Boolean) this.flag.getValue()).booleanValue();
                ReceiverActionFunction receiverAction = new ReceiverActionFunction(0, this.feature, BookingReservationViewModel2.class, "onRequestFinishFeature", "onRequestFinishFeature()V", 0, 18);
                if (booleanValue) {
                    receiverAction.invoke();
                } else if (!this.features.i()) {
                    receiverAction.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue2 = ((Boolean) this.flag.getValue()).booleanValue();
                ReceiverActionFunction receiverAction2 = new ReceiverActionFunction(0, this.feature, BookingReservationViewModel2.class, "onRequestFinishFeature", "onRequestFinishFeature()V", 0, 19);
                if (booleanValue2) {
                    receiverAction2.invoke();
                } else if (!this.features.i()) {
                    receiverAction2.invoke();
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue3 = ((Boolean) this.flag.getValue()).booleanValue();
                ReceiverActionFunction receiverAction3 = new ReceiverActionFunction(0, this.feature, BookingReservationViewModel2.class, "onRequestFinishFeature", "onRequestFinishFeature()V", 0, 20);
                if (booleanValue3) {
                    receiverAction3.invoke();
                } else if (!this.features.i()) {
                    receiverAction3.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
