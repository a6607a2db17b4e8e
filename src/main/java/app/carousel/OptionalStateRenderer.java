/*
 * Compose content for a GenericErrorButton that may be null, with two behaviors picked by the
 * constructor. The one-argument form builds mode 0, which checks whether to run and draws the
 * button only when present. The two-argument form builds mode 1, which draws straight away.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OptionalStateRenderer implements Function2 {
    public final int mode;
    public final GenericErrorButton state;

    public OptionalStateRenderer(GenericErrorButton genericErrorButton) {
        this.mode = 0;
        this.state = genericErrorButton;
    }

    public OptionalStateRenderer(GenericErrorButton genericErrorButton, int i) {
        this.mode = 1;
        this.state = genericErrorButton;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int iIntValue = num.intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Mode 0 passes shouldExecute two values from the Int: whether its low two bits
                // differ from 2, and bit 0 itself. For example, 2 gives (false, 0) and 3 gives
                // (true, 1). When it returns false, the whole group is skipped.
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    GenericErrorButton genericErrorButton = this.state;
                    // Each branch opens a group with its own key, so composing with a button and
                    // composing without one use separately keyed groups; endGroup closes whichever
                    // group was opened.
                    if (genericErrorButton != null) {
                        composerImpl.startGroup(336358076);
                        ComposeHelpers.showGenericErrorButton(genericErrorButton, composerImpl, 0);
                    } else {
                        composerImpl.startGroup(336358075);
                    }
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                num.intValue();
                // Mode 1 draws the button directly, with no null check or skip test here, passing
                // changed flags made from updateChangedFlags(1).
                ComposeHelpers.showGenericErrorButton(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
