package app.compose.payplug;

import L0.Q0_2;
import L0.S_2;
import L0.k_2;
import L0.l;
import L0.o_2;

import kotlin.Unit;

import Ui.i_2;

import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewActivity;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.landlord.listing.OneArgDispatch;

import oe0.g_2;

import app.postconfirmation.ActionRunner;

/**
 * Builds the 3DS screen content: id 0 wraps it in a dialog, and any other id draws the web view.
 */
public final class Payplug3dsContentLambda implements Function2 {
    public final int id;
    public final Payplug3dsWebViewActivity activity;

    /**
     * The value named dummy becomes the id, so 0 gives the dialog and 1 gives the inner content.
     */
    public Payplug3dsContentLambda(Payplug3dsWebViewActivity activity, int dummy) {
        this.id = dummy;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        A_2 result = Unit.INSTANCE;
        Payplug3dsWebViewActivity activity = this.activity;
        switch (this.id) {
            case 0: {
                l composerArg = (l) p0;
                int changed = (Integer) p1;
                int stability = Payplug3dsWebViewActivity.stability;
                // The low two bits of changed equal to 2 is the only case where shouldCompose is
                // false, letting composer.U skip the body.
                boolean shouldCompose = (changed & 3) != 2;
                o_2 composer = (o_2) composerArg;
                if (composer.U(changed & 1, shouldCompose)) {
                    // Nests a new lambda with id 1 so the dialog draws the web view branch.
                    MessageComposablesKt.ShowContentDialog(false, false, T0.f_2.e(-593942912, new Payplug3dsContentLambda(activity, 1), composer), composer, 384, 3);
                } else {
                    // On the skip path X is called instead of emitting content.
                    composer.X();
                }
                return result;
            }
        }
        i_2 viewModel = activity.viewModel;
        l composerArg = (l) p0;
        int changed = (Integer) p1;
        int stability = Payplug3dsWebViewActivity.stability;
        boolean shouldCompose = (changed & 3) != 2;
        o_2 composer = (o_2) composerArg;
        if (composer.U(1 & changed, shouldCompose)) {
            // Reads the view model's url through androidx.compose.runtime.f_2.b, so the web view
            // gets urlState's current value.
            Q0_2 urlState = androidx.compose.runtime.f_2.b(((Payplug3dsWebViewViewModel) viewModel.getValue()).url, composer, 0);
            Payplug3dsWebViewViewModel model = (Payplug3dsWebViewViewModel) viewModel.getValue();
            boolean modelChanged = composer.i(model);
            Object onUrlIntercept = composer.P();
            S_2 empty = k_2.a;
            // The onUrlIntercept reference is rebuilt only when the model changed or nothing is
            // stored yet; otherwise the stored one is reused.
            if (modelChanged || onUrlIntercept == empty) {
                OneArgDispatch reference = new OneArgDispatch(1, model, Payplug3dsWebViewViewModel.class, "onUrlIntercept",
                        "onUrlIntercept$impl_release(Ljava/lang/String;)Z", 0, 21);
                composer.p0(reference);
                onUrlIntercept = reference;
            }
            kotlin.jvm.functions.Function1 urlInterceptor = (kotlin.jvm.functions.Function1) (g_2) onUrlIntercept;
            boolean activityChanged = composer.i(activity);
            Object callback = composer.P();
            // The ActionRunner callback is likewise cached and replaced only when activity
            // changes.
            if (activityChanged || callback == empty) {
                callback = new ActionRunner(11, activity);
                composer.p0(callback);
            }
            WebViewContentKt.showHtmlWebView(0, composer, null, (Function0) callback, urlInterceptor, (String) urlState.getValue());
        } else {
            composer.X();
        }
        return result;
    }
}
