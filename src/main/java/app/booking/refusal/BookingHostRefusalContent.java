/*
 * Builds the booking host refusal screen as a Compose Function2. Id 0 draws the dialog wrapper
 * through ResourceHelperFunctions.ShowContentDialog and nests a remembered instance of this class
 * with id 1; any other id draws the screen body. The body reads the view model's uiState as a
 * RefusalState, remembers one callback per user action bound to the activity or to the view model,
 * passes them all to BookingRefusalScreen, and starts a one-time LaunchedEffect. Both branches
 * call skipToGroupEnd when the composer reports nothing to redo.
 */
package app.booking.refusal;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import actions5.DispatchingAction;
import app.coroutines13.MultiStepSuspendLambda;
import app.dialogs.ResourceHelperFunctions;
import app.jalnodor.EnumEntriesFactory;
import app.lambdas3.DispatchingLambda;
import app.refusal.RefusalState;
import app.refusal.RefusalStateDefaults;
import app.state4.MethodRefAction;
import app.ui4.BackHandlerEffect;
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity;
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalClickHandler;
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookingHostRefusalContent implements Function2 {
    /**
     * 0 selects the dialog wrapper; every other value selects the screen body.
     */
    public final int $r8$classId;
    /**
     * Supplies the view model and is the receiver of the back, reason and launched-effect lambdas.
     */
    public final BookingHostRefusalActivity $tmp0;

    public BookingHostRefusalContent(BookingHostRefusalActivity bookingHostRefusalActivity, int classId) {
        this.$r8$classId = classId;
        this.$tmp0 = bookingHostRefusalActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        BookingHostRefusalActivity activity = this.$tmp0;
        switch (classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Tests the low two bits of the changed mask: a value of 2 means no input changed,
                // so the body may be skipped; for example changed 2 gives false, while 0, 1 or 3
                // give true.
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // rememberComposableLambda keeps one lambda across recompositions, so the nested
                // content instance is not rebuilt on each pass.
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // Wraps the screen content (classId 1) in the dialog container
                    ResourceHelperFunctions.ShowContentDialog(false, false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-946126771, true, new BookingHostRefusalContent(activity, 1), composerImpl, 54),
                            composerImpl, 384, 3);
                } else {
                    // Leaves the previously emitted dialog in place when nothing changed.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Screen body, reached through the wrapper's nested lambda with id 1.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // Each callback is remembered and only recreated when its receiver changes
                    boolean activityChanged = composerImpl.changedInstance(activity);
                    // rememberedValue returns the next stored slot, or
                    // Composer.Companion.getEmpty() on first composition; the remember steps below
                    // must keep this order on every pass, or a slot written for one callback would
                    // be read back as another and the casts would fail or wire the wrong action.
                    Object backCallback = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The first pass or a new activity instance creates a fresh DispatchingLambda;
                    // otherwise the stored one is reused.
                    if (activityChanged || backCallback == empty) {
                        backCallback = new DispatchingLambda(8, activity);
                        composerImpl.updateRememberedValue(backCallback);
                    }
                    BackHandlerEffect.handle(0, 1, composerImpl, (Function0) backCallback, false);
                    // Reads the current RefusalState from the view model's uiState, with
                    // RefusalStateDefaults.INSTANCE given as the default.
                    final RefusalState refusalState = (RefusalState) EnumEntriesFactory.collectAsState(activity.getViewModel().uiState, RefusalStateDefaults.INSTANCE, composerImpl, 48).getValue();
                    // The view model is fetched again for each callback and compared with
                    // changedInstance, so a replaced view model rebuilds only the callbacks bound
                    // to it.
                    BookingHostRefusalViewModel viewModel = activity.getViewModel();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object dismissValue = composerImpl.rememberedValue();
                    if (viewModelChanged || dismissValue == empty) {
                        // A method-reference object targeting onDismiss on the current view model;
                        // it is stored so later passes get the same instance back.
                        MethodRefAction dismissAction = new MethodRefAction(0, viewModel, BookingHostRefusalViewModel.class, "onDismiss",
                                "onDismiss$impl_release()V", 0, 10);
                        composerImpl.updateRememberedValue(dismissAction);
                        dismissValue = dismissAction;
                    }
                    Function0 onDismissButtonClick = (Function0) dismissValue;
                    boolean activityChanged2 = composerImpl.changedInstance(activity);
                    Object reasonValue = composerImpl.rememberedValue();
                    if (activityChanged2 || reasonValue == empty) {
                        // Reason taps go to a one-argument lambda bound to the activity rather
                        // than to the view model.
                        reasonValue = new DispatchingAction(16, activity);
                        composerImpl.updateRememberedValue(reasonValue);
                    }
                    final Function1 onRefusalReasonClick = (Function1) reasonValue;
                    final BookingHostRefusalViewModel viewModel2 = activity.getViewModel();
                    boolean viewModel2Changed = composerImpl.changedInstance(viewModel2);
                    Object knowMoreValue = composerImpl.rememberedValue();
                    if (viewModel2Changed || knowMoreValue == empty) {
                        MethodRefAction knowMoreAction = new MethodRefAction(0, viewModel2, BookingHostRefusalViewModel.class,
                                "onAcceptanceRateKnowMoreButtonClick",
                                "onAcceptanceRateKnowMoreButtonClick$impl_release()V", 0, 11);
                        composerImpl.updateRememberedValue(knowMoreAction);
                        knowMoreValue = knowMoreAction;
                    }
                    final Function0 onAcceptanceRateLearnMoreButtonClick = (Function0) knowMoreValue;
                    final BookingHostRefusalViewModel viewModel3 = activity.getViewModel();
                    boolean viewModel3Changed = composerImpl.changedInstance(viewModel3);
                    Object dismissValue2 = composerImpl.rememberedValue();
                    if (viewModel3Changed || dismissValue2 == empty) {
                        // onContactButtonClick is bound to onDismiss, the same target as
                        // onDismissButtonClick, but kept in its own slot.
                        MethodRefAction dismissAction2 = new MethodRefAction(0, viewModel3, BookingHostRefusalViewModel.class, "onDismiss",
                                "onDismiss$impl_release()V", 0, 12);
                        composerImpl.updateRememberedValue(dismissAction2);
                        dismissValue2 = dismissAction2;
                    }
                    final Function0 onContactButtonClick = (Function0) dismissValue2;
                    final BookingHostRefusalViewModel viewModel4 = activity.getViewModel();
                    boolean viewModel4Changed = composerImpl.changedInstance(viewModel4);
                    Object mainValue = composerImpl.rememberedValue();
                    if (viewModel4Changed || mainValue == empty) {
                        // The main and secondary buttons use BookingHostRefusalClickHandler
                        // instead of MethodRefAction, each bound to its own view model method.
                        BookingHostRefusalClickHandler mainHandler = new BookingHostRefusalClickHandler(0,
                                viewModel4, BookingHostRefusalViewModel.class, "onMainButtonClick",
                                "onMainButtonClick$impl_release()V", 0, 0);
                        composerImpl.updateRememberedValue(mainHandler);
                        mainValue = mainHandler;
                    }
                    final Function0 onPrimaryButtonClick = (Function0) mainValue;
                    final BookingHostRefusalViewModel viewModel5 = activity.getViewModel();
                    boolean viewModel5Changed = composerImpl.changedInstance(viewModel5);
                    Object secondaryValue = composerImpl.rememberedValue();
                    if (viewModel5Changed || secondaryValue == empty) {
                        BookingHostRefusalClickHandler secondaryHandler = new BookingHostRefusalClickHandler(0,
                                viewModel5, BookingHostRefusalViewModel.class, "onSecondaryButtonClick",
                                "onSecondaryButtonClick$impl_release()V", 0, 1);
                        composerImpl.updateRememberedValue(secondaryHandler);
                        secondaryValue = secondaryHandler;
                    }
                    // Callbacks are passed in the order dismiss, reason, learn more, contact,
                    // primary, secondary; swapping two Function0 arguments would still compile but
                    // wire the wrong action.
                    BookingRefusalComposables.BookingRefusalScreen(refusalState, onDismissButtonClick, onRefusalReasonClick, onAcceptanceRateLearnMoreButtonClick, onContactButtonClick, onPrimaryButtonClick, (Function0) secondaryValue, null, composerImpl, 0);
                    // A constant key means the effect starts once when this body enters
                    // composition and is not restarted by recomposition; it is cancelled when the
                    // body leaves.
                    Boolean effectKey = Boolean.TRUE;
                    boolean activityChanged3 = composerImpl.changedInstance(activity);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (activityChanged3 || objRememberedValue == empty) {
                        // The suspend block is remembered against the activity, so only a new
                        // activity instance produces a new lambda, while the effect itself keys
                        // only on TRUE.
                        objRememberedValue = new MultiStepSuspendLambda(20, null, activity);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    EffectsKt.LaunchedEffect(effectKey, (Function2) objRememberedValue, composerImpl, 0);
                } else {
                    // No input changed, so the previously emitted screen is kept and none of the
                    // remember slots are touched.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
