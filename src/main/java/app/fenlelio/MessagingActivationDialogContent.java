/*
 * A two-argument composable function, taking a Composer and changed flags, whose branch is picked
 * by variant. Variant 0 shows a content dialog, and the dialog's body is a remembered instance of
 * this same class with variant 1 over the same fragment. That body renders ActivationScreen with
 * the fragment's view model and three callbacks bound to its onBack, onClose and onNext. The
 * fragment reference is the only state the two variants share, and variant 0 must wrap variant 1
 * for the screen to appear inside the dialog.
 */
package app.fenlelio;

import app.image.state.ScreenActionCallback;
import app.messaging.activation.ActivationScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.dispatch10.MessageComposablesKt;
import fr.ixvator.features.fenlelio.MessagingActivationDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class MessagingActivationDialogContent implements Function2 {
    public final /* synthetic */ MessagingActivationDialogFragment fragment;
    public final /* synthetic */ int variant;

    /**
     * Variant 0 selects the dialog shell; any other value falls to the default branch and renders
     * the screen body.
     */
    public /* synthetic */ MessagingActivationDialogContent(MessagingActivationDialogFragment messagingActivationDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = messagingActivationDialogFragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is whether the low two bits of the flags differ from 2, so
                // flags 2 give false and flags 0 or 1 give true. Bit 0 is passed as the second
                // argument. When shouldExecute returns false, skipToGroupEnd keeps the previous
                // output instead of recomposing.
                if (((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Builds the dialog body as a new variant-1 instance. rememberComposableLambda
                    // keeps it under its key across recompositions, so the body is not rebuilt on
                    // each pass.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-507431229, new MessagingActivationDialogContent(this.fragment, 1), (ComposerImpl) composer), (ComposerImpl) composer, 384, 3);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer2).shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    MessagingActivationDialogFragment messagingActivationDialogFragment = this.fragment;
                    // This view model is passed straight to ActivationScreen. Each callback block
                    // below reads the view model again for its own remembered slot.
                    MessagingActivationViewModel viewModel = messagingActivationDialogFragment.getViewModel();
                    MessagingActivationViewModel viewModel2 = messagingActivationDialogFragment.getViewModel();
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // The callback is rebuilt only when the view model instance changed or the
                    // slot is still empty. Otherwise recomposition reuses the same function
                    // object, so ActivationScreen sees a stable callback.
                    boolean changed2 = composerImpl.changedInstance(viewModel2);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed2 || remembered == empty) {
                        // Binds the view model's onBack to a ScreenActionCallback, which is stored
                        // in the slot just read.
                        Object screenActionCallback = new ScreenActionCallback(0, viewModel2, MessagingActivationViewModel.class, "onBack", "onBack()V", 0, 8);
                        composerImpl.updateRememberedValue(screenActionCallback);
                        remembered = screenActionCallback;
                    }
                    // By this point the slot holds a callback rather than the empty marker, so the
                    // cast through KFunction to Function0 succeeds.
                    Function0 function0 = (Function0) ((KFunction) remembered);
                    MessagingActivationViewModel viewModel3 = messagingActivationDialogFragment.getViewModel();
                    boolean changed3 = composerImpl.changedInstance(viewModel3);
                    // rememberedValue reads slots in call order. The onBack, onClose and onNext
                    // blocks must keep this order and count, or recompositions would hand
                    // callbacks to the wrong action.
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed3 || remembered2 == empty) {
                        Object screenActionCallback2 = new ScreenActionCallback(0, viewModel3, MessagingActivationViewModel.class, "onClose", "onClose()V", 0, 9);
                        composerImpl.updateRememberedValue(screenActionCallback2);
                        remembered2 = screenActionCallback2;
                    }
                    Function0 function02 = (Function0) ((KFunction) remembered2);
                    MessagingActivationViewModel viewModel4 = messagingActivationDialogFragment.getViewModel();
                    boolean changed4 = composerImpl.changedInstance(viewModel4);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed4 || remembered3 == empty) {
                        // The same pattern as above, binding onNext in the third slot.
                        Object screenActionCallback3 = new ScreenActionCallback(0, viewModel4, MessagingActivationViewModel.class, "onNext", "onNext()V", 0, 10);
                        composerImpl.updateRememberedValue(screenActionCallback3);
                        remembered3 = screenActionCallback3;
                    }
                    // The three callbacks go in as onBack, onClose, onNext, in that order, after
                    // the view model.
                    ActivationScreenKt.ActivationScreen(viewModel, function0, function02, (Function0) ((KFunction) remembered3), composerImpl, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
