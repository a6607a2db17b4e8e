/*
 * A no-argument callback on a view model. Kinds 0 and 1 ask the view model to refresh, and any
 * other kind starts an AvailabilityReminderChecker coroutine. It always returns Unit.
 */
package app.gardalio.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import app.welletra.AvailabilityReminderChecker;

import fr.ixvator.features.gardalio.ui.MeldeVikViewModel;

import kotlin.jvm.functions.Function0;

public final class MeldeVikAction implements Function0 {
    public final int kind;
    public final MeldeVikViewModel viewModel;

    public MeldeVikAction(MeldeVikViewModel meldeVikViewModel2, int kind) {
        this.kind = kind;
        this.viewModel = meldeVikViewModel2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.viewModel.refresh();
                break;
            case 1:
                this.viewModel.refresh();
                break;
            default:
                MeldeVikViewModel model = this.viewModel;
                // Launched in the view model's scope, so the coroutine is cancelled when the view
                // model is cleared. invoke returns without waiting for it to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvailabilityReminderChecker(model, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
