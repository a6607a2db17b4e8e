/*
 * Handles boolean toggle callbacks from the settings screen through the activity's view model.
 * classId 0 calls onObmeNoToggled with the new value right away. Any other classId wraps the view
 * model and the value in a ContinuationTask and hands it to E_2.C together with m0_2.d(viewModel).
 */
package app.obmeno;

import Nf0.E_2;

import kotlin.Unit;

import androidx.lifecycle.m0_2;

import fr.ixvator.features.bundlediscountsettings.ui.ObmeNoSettingsActivity;

import kotlin.jvm.functions.Function1;

import dalbevia.ContinuationTask;

// Toggle callbacks of the bundle discount settings screen; classId selects the body that runs.
public final class ObmeNoSettingsLambda implements Function1 {
    public final int classId;
    public final ObmeNoSettingsActivity activity;

    public ObmeNoSettingsLambda(ObmeNoSettingsActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        ObmeNoSettingsActivity currentActivity = activity;
        // Unboxing happens before the switch, so a null or non-Boolean value throws in either
        // branch.
        boolean booleanValue = (Boolean) value;
        switch (classId) {
            case 0:
                {
                    int initialValue = ObmeNoSettingsActivity.INITIAL_VALUE;
                    currentActivity.getViewModel().onObmeNoToggled(booleanValue);
                    return unit;
                }
            default:
                {
                    int initialValue = ObmeNoSettingsActivity.INITIAL_VALUE;
                    ObmeNoSettingsViewModel viewModel = currentActivity.getViewModel();
                    // Unlike case 0, the view model is not called directly here; it goes into the
                    // ContinuationTask along with the flag.
                    E_2.C(m0_2.d(viewModel), new ContinuationTask(viewModel, booleanValue, null, 14));
                    return unit;
                }
        }
    }
}
