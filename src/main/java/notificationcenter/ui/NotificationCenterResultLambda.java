/*
 * Reads or writes the event channel of the captured LogoutViewModel, with the kind fixed at
 * construction choosing the branch.
 */
package notificationcenter.ui;

import kotlin.Unit;

import app.livedata.SingleEventLiveData;
import app.notificationcenter.LogoutViewModel;
import app.notificationcenter.OptinEvent;
import app.notificationcenter.OptinDisabledEvent;
import app.notificationcenter.OptinEnabledEvent;

import kotlin.jvm.functions.Function0;

/*
 * Zero-arg lambda: kind 0 consumes the pending event, otherwise posts an opt-in event.
 */
public final class NotificationCenterResultLambda implements Function0 {

    public final int kind;
    public final LogoutViewModel viewModel;

    public NotificationCenterResultLambda(LogoutViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                SingleEventLiveData eventChannel = viewModel.eventChannel;
                // The value is read before it is cleared, so the caller gets the event that was
                // pending; a value that is not an OptinEvent throws ClassCastException.
                OptinEvent item = (OptinEvent) eventChannel.getValue();
                eventChannel.pending((Object) null);
                return item;
            // Every kind other than 0 lands here.
            default:
                LogoutViewModel vm = this.viewModel;
                SingleEventLiveData ch = vm.eventChannel;
                // The tracker's value is unboxed, so a null throws NullPointerException; true
                // posts OptinEnabledEvent and false posts OptinDisabledEvent.
                boolean isNewUI = (Boolean) vm.eventTracker.get();
                if (isNewUI) {
                    ch.pending(OptinEnabledEvent.INSTANCE);
                } else {
                    ch.pending(OptinDisabledEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
