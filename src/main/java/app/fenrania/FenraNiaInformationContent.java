/*
 * Composable body for the activity's screen, selected by switchIndex. Index 0 shows a content
 * dialog whose content is this same class with index 1. Any other index renders SavedCardRoute
 * with a fill-max-size modifier and an action tied to the activity. Both branches skip their work
 * when Compose reports unchanged inputs. The route's action is rebuilt only when the activity
 * instance changes.
 */
package app.fenrania;

import actions5.DispatchingAction;
import androidx.compose.foundation.layout.FillElement;
import com.fenlelia.features.accountbankinginformation.ui.FenraNiaInformationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.dispatch10.MessageComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class FenraNiaInformationContent implements Function2 {
    // Selects which composable body this lambda renders.
    public final int switchIndex;
    public final FenraNiaInformationActivity activity;

    public FenraNiaInformationContent(FenraNiaInformationActivity fenraNiaInformationActivity, int switchIndex) {
        this.switchIndex = switchIndex;
        this.activity = fenraNiaInformationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        FenraNiaInformationActivity fenraNiaInformationActivity = this.activity;
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = FenraNiaInformationActivity.$stable;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low two bits of the flags carry change state: (flags & 3) == 2 means nothing
                // changed, and bit 0 forces execution. For example, flags 2 gives false and 0, so
                // the body is skipped, while flags 3 gives true, so it runs.
                if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                // The nested lambda with index 1 is remembered under key 1648292153, so the
                // dialog's content keeps its identity across recompositions.
                MessageComposablesKt.ShowContentDialog(false, true, ComposableLambdaKt.rememberComposableLambda(1648292153, true, new FenraNiaInformationContent(fenraNiaInformationActivity, 1), composerImpl, 54), composerImpl, 432, 1);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = FenraNiaInformationActivity.$stable;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                    return unit;
                }
                FillElement modifierFillMaxSize = androidx.compose.foundation.layout.e_2.c;
                // Keyed on the activity instance, so the DispatchingAction (selector 16) handed to
                // the route is recreated only when a different activity composes this body.
                boolean changed = composerImpl2.changedInstance(fenraNiaInformationActivity);
                Object remembered = composerImpl2.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DispatchingAction(16, fenraNiaInformationActivity);
                    composerImpl2.updateRememberedValue(remembered);
                }
                SavedCardScreenKt.SavedCardRoute((Function0) remembered, modifierFillMaxSize, null, composerImpl2, 48);
                return unit;
        }
    }
}
