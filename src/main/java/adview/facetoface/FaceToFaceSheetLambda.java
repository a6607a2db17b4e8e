/*
 * Renders the face-to-face sheet in two stages. With classId 0 it emits ThemedContent, whose
 * content is a remembered nested instance with classId 1. That instance draws
 * DialogComposables.BottomSheet and passes it a function reference to the fragment's dismiss
 * method. The reference lives in the composer's remembered slot, so recompositions reuse one
 * object until the fragment changes. Both stages skip to the group end when the composer allows
 * skipping.
 */
package adview.facetoface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.booking.ui.ActionFunction;

import app.dispatch10.MessageComposablesKt;

import app.ui.dialog.DialogComposables;

import fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewFaceToFaceBottomSheetFragment;

import kotlin.jvm.functions.Function2;

// Composable content of the face-to-face bottom sheet; classId selects the body that runs.
public final class FaceToFaceSheetLambda implements Function2 {
    /**
     * 0 selects the themed wrapper; any other value selects the bottom sheet body.
     */
    public final int classId;
    public final AdViewFaceToFaceBottomSheetFragment fragment;

    public FaceToFaceSheetLambda(AdViewFaceToFaceBottomSheetFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // A changed mask whose low two bits equal 2 passes false and lets the composer
                    // skip; for example 6 & 3 = 2 gives false, while 5 & 3 = 1 gives true.
                    boolean shouldExecute = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldExecute, flags)) {
                        // The nested instance receives this fragment and classId 1, so inside the
                        // theme it runs the default branch.
                        MessageComposablesKt.ThemedContent(false, false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-545440678, true, new FaceToFaceSheetLambda(this.fragment, 1), composerImpl, 54),
                                composerImpl, 384, 3);
                    } else {
                        // Skipping leaves the content this group emitted earlier in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean shouldExecute = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldExecute, flags)) {
                        AdViewFaceToFaceBottomSheetFragment fragment = this.fragment;
                        // i reports whether the fragment differs from the one stored last time. P
                        // returns the remembered slot, or Composer.Companion.getEmpty() when the slot is empty.
                        boolean changed = composerImpl.changedInstance(fragment);
                        Object remembered = composerImpl.rememberedValue();
                        // Remember the dismiss reference until the fragment instance changes.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ActionFunction(0, fragment, AdViewFaceToFaceBottomSheetFragment.class,
                                    "dismiss", "dismiss()V", 0, 19);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // remembered holds the ActionFunction at this point and is cast to
                        // Function0 for the first parameter of BottomSheet; the sheet body comes
                        // from the shared FaceToFaceSheetSingletons.content.
                        DialogComposables.BottomSheet((kotlin.jvm.functions.Function0) (oe0.g_2) remembered, null, null, null, false,
                                FaceToFaceSheetSingletons.content, composerImpl, 196608, 30);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
