/*
 * Compose content for the draft error fragment. With classId 0 it shows a content dialog whose
 * body is this class with classId 1. That branch builds two callbacks bound to the fragment and
 * hands them to DraftErrorScreen. The callbacks live in the composition's remembered slots and are
 * rebuilt only when the fragment instance changes or a slot is still empty.
 */
package app.draft.error;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.dispatch10.MessageComposablesKt;
import drafterrorui.DraftErrorComposables;
import fr.ixvator.features.obvenex.ui.pages.error.draft.DraftErrorFragment;
import kotlin.jvm.functions.Function2;

public final class DraftErrorContent implements Function2 {
    public final int classId;
    public final DraftErrorFragment fragment;

    public DraftErrorContent(DraftErrorFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // he0.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed = (Integer) obj2;
        // 0 wraps the screen in the dialog, any other id draws the draft error screen itself
        switch (this.classId) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner content lambda is remembered under a fixed key, so it survives
                    // recomposition instead of being rebuilt.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1550182045, true, new DraftErrorContent(this.fragment, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) obj;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DraftErrorFragment draftErrorFragment = this.fragment;
                    // changedInstance compares the fragment with the one seen last pass, and
                    // rememberedValue reads the next slot. Slots are read in order, so the two
                    // remember blocks must keep this sequence.
                    boolean firstChanged = composerImpl.changedInstance(draftErrorFragment);
                    Object firstAction = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new callback is built on first composition, when the slot equals the empty
                    // marker, or when the fragment differs. It is then stored so later passes
                    // reuse it.
                    if (firstChanged || firstAction == empty) {
                        firstAction = new DraftErrorCallback(draftErrorFragment, 0);
                        composerImpl.updateRememberedValue(firstAction);
                    }
                    kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) firstAction;
                    // The second slot repeats the same check for the callback with id 1.
                    boolean secondChanged = composerImpl.changedInstance(draftErrorFragment);
                    Object secondAction = composerImpl.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new DraftErrorCallback(draftErrorFragment, 1);
                        composerImpl.updateRememberedValue(secondAction);
                    }
                    // The callbacks are passed in slot order: the id 0 callback first, then the id
                    // 1 callback.
                    DraftErrorComposables.DraftErrorScreen(0, composerImpl, null, firstCallback, (kotlin.jvm.functions.Function0) secondAction);
                } else {
                    // Skipping leaves the screen and both remembered callbacks as they were.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
