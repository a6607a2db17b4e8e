/*
 * Composable body for Payplug3dsWebViewActivity that branches on id. With id 0 it shows a content
 * dialog whose body is another instance with id 1; any other id renders the HTML web view for the
 * view model's URL. The web view path keeps two remembered objects in the composition: a function
 * reference to the view model's onUrlIntercept, and an ActionRunner callback bound to the
 * activity. Each is rebuilt only when its instance changes or the slot is still empty.
 */
package app.compose.payplug;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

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

public final class Payplug3dsContentLambda implements Function2 {
    public final int id;
    public final Payplug3dsWebViewActivity activity;

    /**
     * dummy selects the branch taken in invoke: 0 gives the dialog wrapper, and any other value
     * gives the web view body.
     */
    public Payplug3dsContentLambda(Payplug3dsWebViewActivity activity, int dummy) {
        this.id = dummy;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit result = Unit.INSTANCE;
        Payplug3dsWebViewActivity activity = this.activity;
        switch (this.id) {
            case 0: {
                Composer composerArg = (Composer) p0;
                int changed = (Integer) p1;
                int stability = Payplug3dsWebViewActivity.stability;
                // When the low two bits of changed equal 2 (for example changed 2 or 6),
                // shouldCompose is false; 0, 1 or 3 make it true. shouldExecute then decides
                // between composing and skipping.
                boolean shouldCompose = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    // The inner id-1 lambda is remembered under a fixed key, so the dialog content
                    // keeps its identity across recompositions instead of being recreated.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-593942912, true, new Payplug3dsContentLambda(activity, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
        i_2 viewModel = activity.viewModel;
        Composer composerArg = (Composer) p0;
        int changed = (Integer) p1;
        int stability = Payplug3dsWebViewActivity.stability;
        // Uses the same low-bit test as the id-0 branch: if changed & 3 equals 2, the parameters
        // count as unchanged.
        boolean shouldCompose = (changed & 3) != 2;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.shouldExecute(shouldCompose, 1 & changed)) {
            // urlState comes from the view model's url via f_2.b; its current value is the URL
            // handed to showHtmlWebView.
            State urlState = androidx.compose.runtime.f_2.b(((Payplug3dsWebViewViewModel) viewModel.getValue()).url, composer, 0);
            Payplug3dsWebViewViewModel model = (Payplug3dsWebViewViewModel) viewModel.getValue();
            // Order matters: each rememberedValue call reads the next slot, so the interceptor
            // slot comes before the callback slot. Swapping these two blocks would swap the stored
            // objects.
            boolean modelChanged = composer.changedInstance(model);
            Object onUrlIntercept = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The Empty sentinel means nothing has been stored yet. A different model instance
            // also forces a new reference, so the interceptor never points at an earlier view
            // model.
            if (modelChanged || onUrlIntercept == empty) {
                OneArgDispatch reference = new OneArgDispatch(1, model, Payplug3dsWebViewViewModel.class, "onUrlIntercept",
                        "onUrlIntercept$impl_release(Ljava/lang/String;)Z", 0, 21);
                composer.updateRememberedValue(reference);
                onUrlIntercept = reference;
            }
            // The remembered object is cast through g_2 to Function1, so the slot must hold
            // something of both types, which the OneArgDispatch stored above is expected to be.
            kotlin.jvm.functions.Function1 urlInterceptor = (kotlin.jvm.functions.Function1) (g_2) onUrlIntercept;
            boolean activityChanged = composer.changedInstance(activity);
            Object callback = composer.rememberedValue();
            // Rebuilt only when the activity instance changes, so the callback passed down stays
            // the same object from one recomposition to the next.
            if (activityChanged || callback == empty) {
                callback = new ActionRunner(11, activity);
                composer.updateRememberedValue(callback);
            }
            // Reading urlState's value during composition means a new URL recomposes this body;
            // the value must be a String, or the cast throws.
            WebViewContentKt.showHtmlWebView(0, composer, null, (Function0) callback, urlInterceptor, (String) urlState.getValue());
        } else {
            composer.skipToGroupEnd();
        }
        return result;
    }
}
