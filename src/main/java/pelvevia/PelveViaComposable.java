/*
 * Composable content for SponsoredSectionFormComposeFragment that runs in one of two modes
 * selected by kind. Kind 0 shows a content dialog whose body is a remembered lambda of this same
 * class with kind 1. The kind 1 body resets the fragment's IndexPair and reads the saved state of
 * the fragment's view model. Both modes run only when the composer says the group must execute;
 * otherwise they skip to the end of the group.
 */
package pelvevia;

import androidx.lifecycle.d0_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import app.dispatch10.MessageComposablesKt;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormComposeFragment;

public final class PelveViaComposable implements Function2 {
    public final SponsoredSectionFormComposeFragment fragment;
    public final int kind;

    public PelveViaComposable(SponsoredSectionFormComposeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // Low two bits equal to 2 mean nothing changed: changedFlags 2 gives false, while
                // 0, 1 or 3 give true; bit 0 is passed on separately.
                boolean changed = (changedFlags & 3) != 2;
                int flag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flag)) {
                    // The inner lambda carries this fragment and kind 1, so the dialog body is the
                    // default branch below.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-375158674, true, new PelveViaComposable(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Skipping still moves the composer past this group, so the groups after it
                    // stay in step.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                boolean changed = (changedFlags & 3) != 2;
                int flag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flag)) {
                    SponsoredSectionFormComposeFragment sponsoredSectionFormComposeFragment = this.fragment;
                    IndexPair indexPair = sponsoredSectionFormComposeFragment.indexPair;
                    // Both indices are zeroed on every execution of this body, before any saved
                    // state is read.
                    indexPair.second = 0;
                    indexPair.first = 0;
                    d0_2 savedStateHandle = sponsoredSectionFormComposeFragment.getViewModel().savedStateHandle;
                    // A non-null saved model cannot be rendered here.
                    if (savedStateHandle.d(null, "saved_state:model").a.getValue() != null) {
                        throw new ClassCastException();
                    }
                    ((Boolean) androidx.compose.runtime.f_2.b(savedStateHandle.d(Boolean.TRUE, "saved_state:isButtonClickable"), composerImpl, 0).getValue()).getClass();
                    if (androidx.compose.runtime.f_2.b(sponsoredSectionFormComposeFragment.getViewModel().savedStateHandle.d(null, "saved_state:model"), composerImpl, 0).getValue() != null) {
                        throw new ClassCastException();
                    }
                    // An empty replaceable group is opened and closed at once, so group starts and
                    // ends stay balanced.
                    composerImpl.startReplaceableGroup(-846872546);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
