/*
 * Renders host management content as a two-argument composable function that switches on index.
 * Index 0 shows a content dialog whose body is a remembered lambda wrapping a new instance with
 * index 1 and the same activity; any other index renders AdsListDestination with remembered
 * providers and the activity's view model.
 */
package app.holidays.host;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.melvania.ui.MelvaNiaActivity;

import kotlin.jvm.functions.Function2;

import melvania.ui.HolidaysWelleTraNavigationKt;

import keys.ScopeKey;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import providers.LocalProvidersHolder;

public final class WelleTraManagementContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for the dialog wrapper, any other value for the list
     * content.
     */
    public final int index;
    public final MelvaNiaActivity activity;

    public WelleTraManagementContent(MelvaNiaActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = false;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 0 of the changed flags is passed on, and the first argument is true unless
                // the low two bits equal 2; when the call returns false, the group is skipped.
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(2030000847, true, new WelleTraManagementContent(this.activity, 1), (ComposerImpl) composer, 54), (ComposerImpl) composer, 384, 3);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same test as index 0: z becomes true unless the low two bits of the flags equal
                // 2; for example 6 gives 2, so z stays false.
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) composer2).shouldExecute(z, intValue2 & 1)) {
                    // The view model is fetched from the activity on each run of this branch and
                    // cast to HostBookingsViewModel; any other type throws ClassCastException.
                    HolidaysWelleTraNavigationKt.AdsListDestination(LocalProvidersHolder.rememberProviders(new ScopeKey[0], (ComposerImpl) composer2), (HostBookingsViewModel) this.activity.viewModel.getValue(), null, (ComposerImpl) composer2, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
