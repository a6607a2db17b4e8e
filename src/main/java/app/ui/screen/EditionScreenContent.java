/*
 * Composable body that takes a Composer and an Integer change mask and draws the form for the
 * activity it holds. Id 0 wraps the content in AppTheme.wrap. Its inner content is a second
 * instance with id 1, which falls into the default branch. That branch builds three callbacks tied
 * to the activity, caches each on the composer, and passes them to
 * TalviViaScreens.renderFormScreen. Both branches draw only when the U check passes and call X
 * otherwise.
 */
package app.ui.screen;

import java.lang.Object;

import kotlin.Unit;

import fr.ixvator.features.realestatelongerformedition.TalviViaEditionActivity;

import theme.AppTheme;
import app.transaction3.ListingActionFunction;

public final class EditionScreenContent implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    /**
     * The activity that the default branch binds: its finish method and two FindLabelContinuation
     * callbacks are built from it.
     */
    public final TalviViaEditionActivity this$0;

    public EditionScreenContent(TalviViaEditionActivity talviViaEditionActivity, int classId) {
        this.$r8$classId = classId;
        this.this$0 = talviViaEditionActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                int initialState = TalviViaEditionActivity.INITIAL_STATE;
                // z is false only when the two low bits of the mask equal 2, as for mask 2 or 6. U
                // receives z together with bit 0 of the mask.
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // The inner lambda is a new EditionScreenContent with id 1, so the themed
                    // content is the form branch below. The values 384 and 3 are the masks passed
                    // to wrap.
                    AppTheme.wrap(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1953013017, true, new EditionScreenContent(this.this$0, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                int initialState = TalviViaEditionActivity.INITIAL_STATE;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    TalviViaEditionActivity activity = this.this$0;
                    // Callbacks are remembered and only recreated when the activity changes
                    boolean i = composerImpl.i(activity);
                    // A new callback is also built when the stored value equals
                    // Composer.Companion.getEmpty(), which covers the first composition.
                    Object P = composerImpl.P();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (i || P == empty) {
                        // Wraps the activity's finish() method as a Function0, which becomes the
                        // first callback passed to the form.
                        ListingActionFunction listingActionFunction = new ListingActionFunction(0, activity, TalviViaEditionActivity.class, "finish", "finish()V", 0, 2);
                        composerImpl.p0(listingActionFunction);
                        P = listingActionFunction;
                    }
                    kotlin.jvm.functions.Function0 onFinish = (kotlin.jvm.functions.Function0) P;
                    boolean i2 = composerImpl.i(activity);
                    Object P2 = composerImpl.P();
                    if (i2 || P2 == empty) {
                        // The second and third callbacks are FindLabelContinuation instances with
                        // ids 0 and 1. Each has its own cached value, checked the same way as the
                        // first.
                        P2 = new FindLabelContinuation(activity, 0);
                        composerImpl.p0(P2);
                    }
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) P2;
                    boolean i3 = composerImpl.i(activity);
                    Object P3 = composerImpl.P();
                    if (i3 || P3 == empty) {
                        P3 = new FindLabelContinuation(activity, 1);
                        composerImpl.p0(P3);
                    }
                    // The two following parameters are passed as null, and the mask is passed as
                    // 0.
                    TalviViaScreens.renderFormScreen(onFinish, firstAction, (kotlin.jvm.functions.Function0) P3, null, null, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
        }
    }
}
