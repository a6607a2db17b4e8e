/*
 * Runs one of two payment composables through Function2, chosen by a selector set at construction:
 * 0 calls PaymentLauncher and any other value LaunchPaymentEffect. Both receive the stored key,
 * PaymentFragmentFactory and Modifier, then the Composer, then a changed value from a fixed
 * constant.
 */
package app.ui.premium;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose15.PaymentComposablesKt;
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderScreenKt;
import payment.fragment.PaymentFragmentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PremiumLambda implements Function2 {
    public final int selector;
    public final String key;
    public final PaymentFragmentFactory action;
    public final Modifier state;

    public PremiumLambda(String key, PaymentFragmentFactory paymentFragmentFactory, Modifier modifier, int i, int selector) {
        this.selector = selector;
        this.key = key;
        this.action = paymentFragmentFactory;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // The cast and the Integer null check run once before the switch, so a wrong argument
        // fails before either call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The constant differs by branch: 385 here, 1 in the default.
                PaymentComposablesKt.PaymentLauncher(this.key, this.action, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            default:
                LaunchOrderScreenKt.LaunchPaymentEffect(this.key, this.action, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
