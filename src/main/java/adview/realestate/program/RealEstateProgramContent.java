/*
 * Compose content for the real-estate program screen in two levels, chosen by kind. Kind 0 shows a
 * content dialog whose body is a remembered lambda wrapping a new instance with kind 1. Every
 * other kind reads the fragment's view model state and crossfades between program states through
 * ProgramStateContent. Both levels take the Composer and the changed-flag Integer, and skip their
 * work when Compose reports nothing changed.
 */
package adview.realestate.program;

import animation.CrossfadeState;
import animation.Transitions;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import content.ProgramStateContent;
import app.ui.support.AwarenessTextCrossFade;
import app.dispatch10.MessageComposablesKt;
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.program.AdViewRealEstateProgramFragment;
import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateProgramViewModel;
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.StateKeyLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.jalnodor.EnumEntriesFactory;

public final class RealEstateProgramContent implements Function2 {
    /**
     * 0 builds the dialog shell and any other value renders the body, so the dialog content must
     * be created with a non-zero kind.
     */
    public final int kind;
    public final AdViewRealEstateProgramFragment fragment;

    public RealEstateProgramContent(AdViewRealEstateProgramFragment adViewRealEstateProgramFragment, int kind) {
        this.kind = kind;
        this.fragment = adViewRealEstateProgramFragment;
    }

    @Override
    public final Object invoke(Object arg1, Object obj) {
        Object changed = obj;
        switch (this.kind) {
            case 0: {
                // Work is needed unless the low two bits equal 2; changed 2 gives false with bit 0
                // clear and lets the group skip, while 0 or 3 makes it run.
                boolean z = (((Integer) changed).intValue() & 3) != 2;
                int intValue = ((Integer) changed).intValue() & 1;
                Composer composer = (Composer) arg1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue)) {
                    // The body lambda is remembered under a fixed key, so recompositions reuse it
                    // rather than building a new kind 1 instance each time.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1894507616, true, new RealEstateProgramContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean z = (((Integer) changed).intValue() & 3) != 2;
                int intValue2 = ((Integer) changed).intValue() & 1;
                Composer composer2 = (Composer) arg1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z, intValue2)) {
                    AdViewRealEstateProgramFragment adViewRealEstateProgramFragment = this.fragment;
                    // The collected state is unwrapped to its current value, then cast to
                    // RealEstateProgramState.
                    Object value = EnumEntriesFactory.collectAsState(((AdViewRealEstateProgramViewModel) adViewRealEstateProgramFragment.viewModel.getValue()).state, composerImpl2, 0).getValue();
                    // The current state becomes the transition target that the crossfade animates
                    // toward.
                    CrossfadeState transition = Transitions.updateTransition((RealEstateProgramState) value, null, composerImpl2, 0, 2);
                    Object remembered = composerImpl2.rememberedValue();
                    // On first composition the slot holds the Empty marker, so the StateKeyLambda
                    // is created and stored once; later passes get the same instance back, keeping
                    // the Crossfade key function stable.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateKeyLambda(5);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    AwarenessTextCrossFade.Crossfade(transition, null, null, (Function1) remembered, ComposableLambdaKt.rememberComposableLambda(-918755579, true, new ProgramStateContent(2, adViewRealEstateProgramFragment), composerImpl2, 54), composerImpl2, 27648, 3);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
