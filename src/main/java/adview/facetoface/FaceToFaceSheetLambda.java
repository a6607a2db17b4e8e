package adview.facetoface;

import L0.k_2;
import L0.l;
import L0.o_2;

import Qd0.A_2;

import app.booking.ui.ActionFunction;

import app.dispatch10.MessageComposablesKt;

import app.ui.dialog.DialogComposables;

import fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewFaceToFaceBottomSheetFragment;

import he0.n_2;

// Composable content of the face-to-face bottom sheet; classId selects the body that runs.
public final class FaceToFaceSheetLambda implements n_2 {
    public final int classId;
    public final AdViewFaceToFaceBottomSheetFragment fragment;

    public FaceToFaceSheetLambda(AdViewFaceToFaceBottomSheetFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    /**
     * classId 0 wraps the sheet in ThemedContent and passes a second instance with classId 1 as
     * its content. Any classId other than 0 renders the bottom sheet itself.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    l composer = (l) composerArg;
                    int intValue = (Integer) changedArg;
                    // The low bits of the changed mask tell the composer whether this call can be
                    // skipped. When they equal 2, the body runs only if U reports that it must.
                    boolean shouldExecute = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(flags, shouldExecute)) {
                        MessageComposablesKt.ThemedContent(false, false,
                                T0.f_2.e(-545440678, new FaceToFaceSheetLambda(this.fragment, 1), composerImpl),
                                composerImpl, 384, 3);
                    } else {
                        // X skips the group so that the previous composition stays in place.
                        composerImpl.X();
                    }
                    return A_2.a;
                }
            default:
                {
                    l composer = (l) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean shouldExecute = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(flags, shouldExecute)) {
                        AdViewFaceToFaceBottomSheetFragment fragment = this.fragment;
                        // i reports whether the fragment differs from the one stored last time. P
                        // returns the remembered slot, or k_2.a when the slot is empty.
                        boolean changed = composerImpl.i(fragment);
                        Object remembered = composerImpl.P();
                        // Remember the dismiss reference until the fragment instance changes.
                        if (changed || remembered == k_2.a) {
                            remembered = new ActionFunction(0, fragment, AdViewFaceToFaceBottomSheetFragment.class,
                                    "dismiss", "dismiss()V", 0, 19);
                            composerImpl.p0(remembered);
                        }
                        // The remembered dismiss reference is the sheet's close callback, so
                        // dismissing the sheet calls the fragment's dismiss().
                        DialogComposables.BottomSheet((he0.a_2) (oe0.g_2) remembered, null, null, null, false,
                                FaceToFaceSheetSingletons.content, composerImpl, 196608, 30);
                    } else {
                        composerImpl.X();
                    }
                    return A_2.a;
                }
        }
    }
}
