/*
 * Builds a three-level Compose tree for an activity. Index 0 shows a content dialog around index
 * 1, index 1 wraps index 2 in a Surface, and index 2 shows a confirmation bottom sheet. The sheet
 * gets three callbacks bound to the activity's finish, navigateToTransaction and navigateToChat
 * methods. Each level takes a composer and a changed-flags integer and keeps its previous output
 * when Compose allows skipping. The three callbacks sit in consecutive remembered slots, so the
 * order in which they are read must not change between recompositions.
 */
package app.p2p.screen;

import app.theme2.ScreenActionInvoker;
import app.oblarex.effects.ConfirmationBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import app.dialogs.ContentDialogs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.welletra.ComposeUtils;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.reflect.ComposeFunction0;

import fr.ixvator.features.p2pavailabilityconfirmation.AvailabilityConfirmedAwaitingLabelActivity;

public final class AwaitingLabelContentLambda implements Function2 {
    /**
     * Selects the level to draw: 0 is the dialog, 1 the surface, and any other value the bottom
     * sheet. Each level creates a new instance with the next index.
     */
    public final int index;
    public final AvailabilityConfirmedAwaitingLabelActivity activity;

    public AwaitingLabelContentLambda(AvailabilityConfirmedAwaitingLabelActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        AvailabilityConfirmedAwaitingLabelActivity availabilityConfirmedAwaitingLabelActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = AvailabilityConfirmedAwaitingLabelActivity.DEFAULT_CODE;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Every level uses the same skip test. It executes unless (flags & 3) equals 2 and
                // the composer permits skipping, so flags 6 (6 & 3 = 2) may skip while flags 5 (5
                // & 3 = 1) always runs.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The keyed rememberComposableLambda hands back the same lambda on each
                    // recomposition, so the dialog body is not replaced by a new object each time.
                    ContentDialogs.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(269328268, true, new AwaitingLabelContentLambda(availabilityConfirmedAwaitingLabelActivity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = AvailabilityConfirmedAwaitingLabelActivity.DEFAULT_CODE;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, 1 & intValue2)) {
                    // Level 2 is nested inside a Surface, again through a keyed remembered lambda,
                    // so its identity stays stable.
                    ComposeUtils.Surface(null, null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1496722120, true, new AwaitingLabelContentLambda(availabilityConfirmedAwaitingLabelActivity, 2), composerImpl2, 54), composerImpl2, 1572864, 63);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int i4 = AvailabilityConfirmedAwaitingLabelActivity.DEFAULT_CODE;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Each of the three callbacks is rebuilt only when changedInstance sees a
                    // different activity object or its slot is empty. A recreated activity
                    // therefore never receives callbacks bound to the previous instance.
                    boolean changed = composerImpl3.changedInstance(availabilityConfirmedAwaitingLabelActivity);
                    Object remembered = composerImpl3.rememberedValue();
                    // rememberedValue returns this empty marker for a slot that is being filled
                    // for the first time.
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        ScreenActionInvoker screenActionInvoker = new ScreenActionInvoker(0, availabilityConfirmedAwaitingLabelActivity, AvailabilityConfirmedAwaitingLabelActivity.class, "finish", "finish()V", 0, 15);
                        composerImpl3.updateRememberedValue(screenActionInvoker);
                        remembered = screenActionInvoker;
                    }
                    // The invoker is stored as a ComposeFunction0 and is used here as a plain
                    // Function0 callback for the sheet.
                    Function0 function0 = (Function0) ((ComposeFunction0) remembered);
                    boolean changed2 = composerImpl3.changedInstance(availabilityConfirmedAwaitingLabelActivity);
                    Object remembered2 = composerImpl3.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        ScreenActionInvoker screenActionInvoker2 = new ScreenActionInvoker(0, availabilityConfirmedAwaitingLabelActivity, AvailabilityConfirmedAwaitingLabelActivity.class, "navigateToTransaction", "navigateToTransaction()V", 0, 16);
                        composerImpl3.updateRememberedValue(screenActionInvoker2);
                        remembered2 = screenActionInvoker2;
                    }
                    Function0 function02 = (Function0) ((ComposeFunction0) remembered2);
                    boolean changed3 = composerImpl3.changedInstance(availabilityConfirmedAwaitingLabelActivity);
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        ScreenActionInvoker screenActionInvoker3 = new ScreenActionInvoker(0, availabilityConfirmedAwaitingLabelActivity, AvailabilityConfirmedAwaitingLabelActivity.class, "navigateToChat", "navigateToChat()V", 0, 17);
                        composerImpl3.updateRememberedValue(screenActionInvoker3);
                        remembered3 = screenActionInvoker3;
                    }
                    // The callbacks are passed as finish, navigate to transaction, then navigate
                    // to chat. Reordering these arguments would swap the actions the sheet
                    // triggers.
                    ConfirmationBottomSheetKt.ConfirmationBottomSheet(function0, function02, (Function0) ((ComposeFunction0) remembered3), null, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
