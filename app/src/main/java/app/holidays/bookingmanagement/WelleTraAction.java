/*
 * Binds a callback to one HostAdBookingUiModel so it can be fired later as a no-argument action,
 * with switchId choosing what the callback receives.
 */
package app.holidays.bookingmanagement;

import fr.ixvator.features.melvania.entities.HostAdBookingUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class WelleTraAction implements Function0 {
    public final int switchId;
    public final Function1 callback;
    public final HostAdBookingUiModel model;

    public WelleTraAction(final Function1 callback, final HostAdBookingUiModel model, final int switchId) {
        this.switchId = switchId;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Only branch 0 passes the model's Tripper. Branches 1 to 4 and every other switchId pass
        // the whole model, so a callback built for switchId 0 must accept a Tripper rather than
        // the model.
        switch (this.switchId) {
            case 0: {
                final HostAdBookingUiModel.Tripper tripper = this.model.getTripper();
                this.callback.invoke(tripper);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
            }
        }
    }
}
