/*
 * Composable content lambda for a PrepareLabelessParcelActivity, where the variant picks one of
 * two bodies. Variant 0 opens a content dialog whose inner content is a new instance of this class
 * with variant 1. Any other variant remembers a controller from
 * LocalProvidersHolder.rememberController and passes it, with the activity, to a
 * ScreenContentLambda shown inside OrderBlockingModal1.OpenLauncherIcon. Each body runs only when
 * the composer asks for it, and otherwise skips its group.
 */
package app.parcel.labeless;

import F4.E_2;
import F4.S_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import app.common.LocalProvidersHolder;
import app.design.OrderBlockingModal1;
import app.dispatch10.MessageComposablesKt;
import app.ui.composables.ScreenContentLambda;
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelessParcelContent implements Function2 {
    /**
     * 0 selects the dialog wrapper; every other value selects the inner screen body.
     */
    public final int variant;
    public final PrepareLabelessParcelActivity fragment;

    public LabelessParcelContent(PrepareLabelessParcelActivity fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit $this$ComposeContent = Unit.INSTANCE;
        boolean z = true;
        PrepareLabelessParcelActivity quickReplyDialogFragment = this.fragment;
        switch (variant) {
            case 0:
                ComposerImpl it = (ComposerImpl) obj;
                int i = ((Integer) obj2).intValue();
                int stable = PrepareLabelessParcelActivity.$stable;
                // When the low two bits equal 2, z becomes false before shouldExecute; e.g. i = 2
                // gives 2 & 3 = 2, so z is false, while i = 3 leaves z true.
                if ((i & 3) == 2) {
                    z = false;
                }
                if (it.shouldExecute(z, 1 & i)) {
                    // The inner lambda is this class with variant 1, so the dialog renders the
                    // default branch below.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1512247793, true, new LabelessParcelContent(quickReplyDialogFragment, 1), it, 54), it, 384, 3);
                } else {
                    // When the composer declines to execute, the group is skipped instead of being
                    // emitted.
                    it.skipToGroupEnd();
                }
                return $this$ComposeContent;
            default:
                ComposerImpl it2 = (ComposerImpl) obj;
                int i2 = ((Integer) obj2).intValue();
                int stable2 = PrepareLabelessParcelActivity.$stable;
                if ((i2 & 3) == 2) {
                    z = false;
                }
                if (it2.shouldExecute(z, 1 & i2)) {
                    // The controller is remembered with an empty S_2 array and handed to
                    // ScreenContentLambda variant 14 together with the activity.
                    E_2 navController = LocalProvidersHolder.rememberController(new S_2[0], it2);
                    OrderBlockingModal1.OpenLauncherIcon(null, null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(502233653, true, new ScreenContentLambda(14, quickReplyDialogFragment, navController), it2, 54), it2, 1572864, 63);
                } else {
                    it2.skipToGroupEnd();
                }
                return $this$ComposeContent;
        }
    }
}
