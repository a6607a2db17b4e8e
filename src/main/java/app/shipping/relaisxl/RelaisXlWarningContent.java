/*
 * Draws the Relais Colis XL warning screen in Compose. Kind 0 puts a remembered instance of this
 * class with kind 1 inside ShowContentDialog, and kind 1 or any other value builds the screen
 * itself. The screen branch prepares four callbacks (close, validate, deny and a reference to
 * onShowNearbyPickupDriveClicked), building each anew only when the activity check passes or the
 * composer slot holds Compose's empty marker. It then passes them, with the activity's view model,
 * to RCXLWarningScreen.
 */
package app.shipping.relaisxl;

import app.dispatch10.MessageComposablesKt;
import app.obsadex.ReferenceDispatcher;

import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RCXLWarningScreenKt;
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningActivity;
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningViewModel;

public final class RelaisXlWarningContent implements kotlin.jvm.functions.Function2
{
    public final int kind;
    
    public final RelaisColisXLSelectionWarningActivity activity;
    
    public RelaisXlWarningContent(
            final RelaisColisXLSelectionWarningActivity page,
            final int flags)
    {
        kind = flags;
        this.activity = page;
    }
    
    @Override
    public final Object invoke(final Object composer, final Object changed)
    {
        switch (kind)
        {
            case 0:
                // Both branches unbox changed as an Integer, so a null or non-Integer argument
                // throws; kind only picks the mode that is passed on.
                invoke((androidx.compose.runtime.Composer) composer, (Integer) changed, 0);
                break;
            case 1:
            default:
                invoke((androidx.compose.runtime.Composer) composer, (Integer) changed, 1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
    
    // Mode 0 wraps the screen in the dialog content, any other mode renders the warning screen.
    private void invoke(final androidx.compose.runtime.Composer composer,
            final int changed, final int mode)
    {
        // flags is true unless the low two bits of changed equal 2: changed 2 gives false, while
        // changed 0 or 3 gives true; mask keeps only bit 0.
        final boolean flags = (changed & 3) != 2;
        final int mask = changed & 1;
        
        final L0.o_2 composer2 = (L0.o_2) composer;
        
        if (composer2.U(mask, flags))
        {
            // Mode 0 uses a new instance with kind 1 as the dialog body, so the body call takes
            // the screen branch below.
            if (mode == 0)
                MessageComposablesKt.ShowContentDialog(false,
                        false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(459560942, true, new RelaisXlWarningContent(activity, 1), composer2, 54),
                        composer2, 384, 3);
            else
            {
                final RelaisColisXLSelectionWarningActivity activity = this.activity;
                
                final RelaisColisXLSelectionWarningViewModel viewModel
                        = (RelaisColisXLSelectionWarningViewModel) activity.viewModel.getValue();
                
                boolean callback;

                // Each of the four callback steps runs the same test: a new object is built and
                // handed to p0 only when i(activity) is true or P() returns Composer's empty
                // marker, and otherwise the object from P() is reused.
                boolean reloadActivity = composer2.i(activity);
                
                Object cancelWizardCallback = composer2.P();
                
                final Object empty
                        = androidx.compose.runtime.Composer.Companion.getEmpty();
                
                if (reloadActivity || cancelWizardCallback == empty)
                {
                    cancelWizardCallback = new RelaisXlActivityAction(activity, 1);
                    composer2.p0(cancelWizardCallback);
                }
                // onClose is a RelaisXlActivityAction with kind 1, so calling it finishes the
                // activity.
                final kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) cancelWizardCallback;

                reloadActivity = composer2.i(activity);
                
                cancelWizardCallback = composer2.P();
                
                if (reloadActivity || cancelWizardCallback == empty)
                {
                    cancelWizardCallback = new RelaisXlResultCallback(activity, 0);
                    composer2.p0(cancelWizardCallback);
                }
                // onValidate reports CARRIER_VALIDATED; the next step puts the deny callback,
                // which reports CARRIER_DENIED, into cancelWizardCallback.
                final kotlin.jvm.functions.Function1 onValidate = (kotlin.jvm.functions.Function1) cancelWizardCallback;

                reloadActivity = composer2.i(activity);
                
                cancelWizardCallback = composer2.P();
                
                if (reloadActivity || cancelWizardCallback == empty)
                {
                    cancelWizardCallback = new RelaisXlResultCallback(activity, 1);
                    composer2.p0(cancelWizardCallback);
                }
                
                callback = composer2.i(activity);
                
                Object cancelWizardCallback2 = composer2.P();
                
                if (callback || cancelWizardCallback2 == empty)
                {
                    // Points at the activity method onShowNearbyPickupDriveClicked with JVM
                    // descriptor (DD)V, which takes two doubles and returns void, and matches the
                    // two-argument function the screen expects.
                    final ReferenceDispatcher dispatcher = new ReferenceDispatcher(2,
                            activity, RelaisColisXLSelectionWarningActivity.class, "onShowNearbyPickupDriveClicked",
                            "onShowNearbyPickupDriveClicked(DD)V", 0, 19);
                    
                    composer2.p0(dispatcher);
                    
                    cancelWizardCallback2 = dispatcher;
                }
                
                // cancelWizardCallback now holds the deny callback from the third step; the
                // trailing null and 0 are passed as given.
                RCXLWarningScreenKt.RCXLWarningScreen(viewModel,
                        onClose, onValidate, (kotlin.jvm.functions.Function1) cancelWizardCallback,
                        (kotlin.jvm.functions.Function2) cancelWizardCallback2,
                        null, composer2, 0);
            }
        }
        else composer2.X();
    }
    
}
