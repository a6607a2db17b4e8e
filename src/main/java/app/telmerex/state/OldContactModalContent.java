/*
 * Renders the older contact modal of OldTelmeRexModalActivity as a Compose function of the
 * composer and the changed flags, split by variant. Variant 0 shows ShowContentDialog around a
 * remembered composable lambda that wraps a new instance of this class with variant 1. The default
 * branch builds two remembered references, one to the activity's finish and one to
 * openMapFullScreen, and passes them to MapScreen as its close and map callbacks.
 */
package app.telmerex.state;

import java.lang.Object;
import cyrenex.ui.DispatchingFunctionReference;
import fr.ixvator.features.telmerex.OldTelmeRexModalActivity;
import app.dispatch10.MessageComposablesKt;
import app.transaction3.ListingActionFunction;
import adview.profile.ui.MapPhotoScreensKt;

public final class OldContactModalContent implements kotlin.jvm.functions.Function2 {
    // 0 wraps the modal content in the dialog, any other value renders the content itself
    public final int variant;
    public final OldTelmeRexModalActivity activity;

    public OldContactModalContent(OldTelmeRexModalActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        OldTelmeRexModalActivity activity = this.activity;
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                int initialState = OldTelmeRexModalActivity.INITIAL_STATE;
                L0.o_2 composerImpl = (L0.o_2) composer;
                // The branch is picked by composerImpl.U from the low bit of the changed flags and
                // whether their low two bits differ from 2; the else path calls composerImpl.X
                // instead.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1685753997, true, new OldContactModalContent(activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                int initialState = OldTelmeRexModalActivity.INITIAL_STATE;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // A new reference to activity.finish is built and handed to p0 only when
                    // finishChanged is true or finish is the Composer empty sentinel; otherwise
                    // the value already held is reused.
                    boolean finishChanged = composerImpl.i(activity);
                    Object finish = composerImpl.P();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (finishChanged || finish == empty) {
                        ListingActionFunction reference = new ListingActionFunction(0, activity, OldTelmeRexModalActivity.class, "finish",
                                "finish()V", 0, 20);
                        composerImpl.p0(reference);
                        finish = reference;
                    }
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) (oe0.g_2) finish;
                    // Same rebuild rule as finish, read right after it, applied to a reference to
                    // openMapFullScreen, which takes a MapNavigator Args and is used as a
                    // Function1.
                    boolean mapChanged = composerImpl.i(activity);
                    Object openMap = composerImpl.P();
                    if (mapChanged || openMap == empty) {
                        DispatchingFunctionReference reference = new DispatchingFunctionReference(1, activity, OldTelmeRexModalActivity.class,
                                "openMapFullScreen",
                                "openMapFullScreen(Lfr/ixvator/features/locationmap/MapNavigator$Args;)V", 0, 22);
                        composerImpl.p0(reference);
                        openMap = reference;
                    }
                    // onClose ends the activity through finish; the second callback opens the map
                    // full screen with the Args it is called with.
                    MapPhotoScreensKt.MapScreen(onClose, (kotlin.jvm.functions.Function1) (oe0.g_2) openMap, null, null, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
        }
    }
}
