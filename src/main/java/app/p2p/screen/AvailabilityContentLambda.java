/*
 * Builds an activity's Compose content in two nested steps chosen by index. Step 0 opens a content
 * dialog whose body is a new instance of this class with index 1. That inner step draws the part
 * and wires it to the activity's view model and to the activity itself. Both steps take a composer
 * and a changed-flags integer, and both keep their previous output when Compose allows skipping.
 * Remembered callbacks are read from the composer's slots in a fixed order, so that order must
 * stay the same across recompositions.
 */
package app.p2p.screen;

import app.adview.location.EventDispatchFunction;
import app.oblarex.effects.OblaRexPartKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import app.dialogs.ContentDialogs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.param.ActionCallback;
import app.reflect.ComposeFunction0;

import androidx.compose.foundation.layout.e_2;

import fr.ixvator.features.p2pavailabilityconfirmation.OblaRexActivity;

public final class AvailabilityContentLambda implements Function2 {
    /**
     * Selects the step: 0 shows the dialog, and any other value draws the inner part.
     */
    public final int index;
    public final OblaRexActivity activity;

    public AvailabilityContentLambda(OblaRexActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        OblaRexActivity oblaRexActivity = this.activity;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = OblaRexActivity.DEFAULT_CODE;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // permits skipping. For example, flags 2 gives (2 & 3) != 2 false, so the last
                // output is kept, while flags 0 or 1 always run.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A fixed key makes rememberComposableLambda return the same lambda on each
                    // recomposition, so the dialog body keeps its identity.
                    ContentDialogs.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(2049308340, true, new AvailabilityContentLambda(oblaRexActivity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = OblaRexActivity.DEFAULT_CODE;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The view model is read on every run, but the callback below is rebuilt only
                    // when changedInstance sees a different view model object or the slot is still
                    // empty.
                    OblaRexViewModel viewModel = (OblaRexViewModel) oblaRexActivity.viewModel.getValue();
                    boolean changed = composerImpl2.changedInstance(viewModel);
                    Object remembered = composerImpl2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The empty marker is what rememberedValue returns for a slot that has never
                    // been written, as on first composition.
                    if (changed || remembered == empty) {
                        EventDispatchFunction eventDispatchFunction = new EventDispatchFunction(1, viewModel, OblaRexViewModel.class, "onNavigationEvent", "onNavigationEvent(Lfr/ixvator/features/p2pavailabilityconfirmation/OblaRexNavigationEvent;)V", 0, 3);
                        composerImpl2.updateRememberedValue(eventDispatchFunction);
                        remembered = eventDispatchFunction;
                    }
                    Function1 function1 = (Function1) ((ComposeFunction0) remembered);
                    boolean changed2 = composerImpl2.changedInstance(oblaRexActivity);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // This callback is keyed on the activity instance, so a new activity gets
                        // a new callback rather than one bound to the old object.
                        remembered2 = new ActionCallback(29, oblaRexActivity);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    OblaRexPartKt.OblaRexPart(function1, (Function1) remembered2, e_2.c, null, composerImpl2, 384);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
