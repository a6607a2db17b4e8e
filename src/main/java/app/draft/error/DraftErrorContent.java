package app.draft.error;

import L0.S_2;
import L0.k_2;
import L0.o_2;
import Qd0.A_2;
import T0.f_2;
import app.dispatch10.MessageComposablesKt;
import drafterrorui.DraftErrorComposables;
import fr.ixvator.features.obvenex.ui.pages.error.draft.DraftErrorFragment;
import he0.n_2;

/**
 * Draws one of two draft error contents, picked by classId; 0 is the dialog wrapper and anything
 * else is the screen.
 */
public final class DraftErrorContent implements n_2 {
    public final int classId;
    public final DraftErrorFragment fragment;

    public DraftErrorContent(DraftErrorFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // he0.n_2
    public final Object invoke(Object obj, Object obj2) {
        int changed = (Integer) obj2;
        // 0 wraps the screen in the dialog, any other id draws the draft error screen itself
        switch (this.classId) {
            case 0: {
                o_2 composer = (o_2) obj;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // The inner instance uses classId 1 so it takes the default branch.
                    MessageComposablesKt.ShowContentDialog(false, false, f_2.e(1550182045, new DraftErrorContent(this.fragment, 1), composer), composer, 384, 3);
                } else {
                    composer.X();
                }
                return A_2.a;
            }
            default: {
                o_2 composerImpl = (o_2) obj;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    DraftErrorFragment draftErrorFragment = this.fragment;
                    // The check on the fragment runs before the read, so a changed fragment forces
                    // a new callback.
                    boolean firstChanged = composerImpl.i(draftErrorFragment);
                    Object firstAction = composerImpl.P();
                    S_2 empty = k_2.a;
                    // A callback is rebuilt when the fragment check is true or the stored value is
                    // the empty marker; otherwise the stored one is reused.
                    if (firstChanged || firstAction == empty) {
                        firstAction = new DraftErrorCallback(draftErrorFragment, 0);
                        composerImpl.p0(firstAction);
                    }
                    he0.a_2 firstCallback = (he0.a_2) firstAction;
                    // Second read and store pair; it must stay after the first so each callback
                    // keeps its own slot.
                    boolean secondChanged = composerImpl.i(draftErrorFragment);
                    Object secondAction = composerImpl.P();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new DraftErrorCallback(draftErrorFragment, 1);
                        composerImpl.p0(secondAction);
                    }
                    // Callback 0 is passed before callback 1; swapping them swaps the actions.
                    DraftErrorComposables.DraftErrorScreen(0, composerImpl, null, firstCallback, (he0.a_2) secondAction);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
        }
    }
}
