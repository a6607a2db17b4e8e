package app.gardalio.ui;

import app.room.tracker.CoroutineLauncher;

import base.Unit;

import androidx.lifecycle.ViewModelKt;

import app.welletra.AvailabilityReminderChecker;

import fr.ixvator.features.gardalio.ui.MeldeVikViewModel;

import functions.Function0;

/**
 * Kinds 0 and 1 both refresh the view model; every other kind launches the availability reminder
 * check.
 */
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
                // Uses the view model's own scope, so the check is tied to that view model's
                // lifetime.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, null, new AvailabilityReminderChecker(model, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
