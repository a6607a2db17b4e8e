/*
 * No-argument callback bound to a VelveLixActivity. Kind 0 launches a BundleActionCoroutine, built
 * with kind 8, through CollectionWrapper.launch on the scope m0_2.d returns for the activity's
 * view model. Any other kind sets the activity result to -1 and closes the activity.
 */
package velvelix;

import coroutines.CollectionWrapper;

import kotlin.Unit;

import androidx.lifecycle.m0_2;

import fr.ixvator.features.velvelix.ui.VelveLixActivity;

import kotlin.jvm.functions.Function0;

public final class VelveLixAction implements Function0 {
    public final int kind;
    public final VelveLixActivity activity;

    public VelveLixAction(VelveLixActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        VelveLixActivity velveLixActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = VelveLixActivity.INITIAL_VALUE;
                VelveLixViewModel velveLixViewModel = (VelveLixViewModel) velveLixActivity.viewModelLazy.getValue();
                CollectionWrapper.launch(m0_2.d(velveLixViewModel), null, null, new BundleActionCoroutine(velveLixViewModel, null, 8), 3);
                return unit;
            default:
                int i3 = VelveLixActivity.INITIAL_VALUE;
                // -1 is Activity.RESULT_OK. It is set before finish so the result is delivered
                // when the activity closes.
                velveLixActivity.setResult(-1);
                velveLixActivity.finish();
                return unit;
        }
    }
}
