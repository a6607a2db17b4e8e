/*
 * Composable body for a WireInfoFragment in two nested roles chosen by index. Index 0 shows a
 * content dialog whose body is a new instance with index 1; any other index starts a
 * LaunchedEffect with a MultiStepSuspendLambda bound to the fragment and then composes
 * WireInfoScreen.Content. Each role runs only when the Composer's flag check says it must,
 * otherwise it skips to the group end.
 */
package app.ralrono;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import app.coroutines13.MultiStepSuspendLambda;
import app.dispatch10.MessageComposablesKt;
import fr.ixvator.features.ralrono.ui.wire.WireInfoFragment;
import fr.ixvator.features.ralrono.ui.wire.WireInfoScreen;

import kotlin.jvm.functions.Function2;

public final class WireInfoContent implements Function2 {
    public final WireInfoFragment fragment;
    /**
     * 0 selects the outer dialog body, any other value the inner screen.
     */
    public final int index;

    public WireInfoContent(WireInfoFragment wireInfoFragment, int index) {
        this.index = index;
        this.fragment = wireInfoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WireInfoFragment wireInfoFragment = this.fragment;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Flags with (flags & 3) == 2, e.g. 2 or 6, pass false and let the composer skip;
                // 0, 1 or 3 pass true.
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The dialog's content is a remembered composable lambda around a fresh
                    // instance with index 1, which supplies the screen below.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(559412792, true, new WireInfoContent(wireInfoFragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    boolean fragmentChanged = composerImpl2.changedInstance(wireInfoFragment);
                    Object remembered = composerImpl2.rememberedValue();
                    Object effect = remembered;
                    // A new effect lambda is made on first composition or when a different
                    // fragment instance arrives; otherwise the remembered one is reused.
                    if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
                        effect = new MultiStepSuspendLambda(8, null, wireInfoFragment);
                        composerImpl2.updateRememberedValue(effect);
                    }
                    // The Unit.INSTANCE key means the effect starts once on entering composition
                    // and is not relaunched when a new lambda is remembered.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composerImpl2, 0);
                    // The screen is composed every time this branch runs, whether or not the
                    // effect lambda was replaced.
                    WireInfoScreen.Content(null, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
