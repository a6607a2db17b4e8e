/*
 * Supplies the Compose content for the booking host approval activity, with kind choosing one of
 * two bodies. Kind 0 wraps a nested kind-1 instance in the app theme and starts a remembered
 * suspend effect bound to the activity. Any other kind registers a back handler, collects the view
 * model's state with Loading as the initial value, and builds four remembered callbacks bound to
 * view model methods. It then passes the state and callbacks to BookingHostApprovalScreen. Each
 * remembered object is rebuilt only when the activity or view model instance changes, or when its
 * slot is still empty.
 */
package actions5;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import app.jalnodor.EnumEntriesFactory;
import app.ui4.BackHandlerEffect;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import app.coroutines13.MultiStepSuspendLambda;
import app.dispatch10.MessageComposablesKt;
import app.transaction3.ListingActionFunction;
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalActivity;
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalScreenKt;
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import reflection.ComposeFunction0;

public final class BookingApprovalLambda implements Function2 {

    /**
     * Chooses the branch in invoke: 0 renders the themed wrapper, and every other value renders
     * the screen body.
     */
    public final int kind;
    public final BookingHostApprovalActivity activity;

    public BookingApprovalLambda(final BookingHostApprovalActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Function2 delivers the composer as the first argument and the boxed change bit mask as the
     * second, so both are cast here; the method always returns Unit.
     */
    @Override
    public Object invoke(final Object composable, final Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        BookingHostApprovalActivity activity = this.activity;
        boolean fallback = false;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composable;
                int changedFlags = (Integer) changed;
                int stable = BookingHostApprovalActivity.stable;
                // When the low two bits of the mask equal 2, shouldRun is false and the composer
                // may skip this body. For example, changed=2 gives false, while changed=3 gives
                // true with force 1.
                boolean shouldRun = (changedFlags & 3) != 2 ? true : fallback;
                int force = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRun, force)) {
                    // The theme content is the kind-1 instance wrapped by
                    // rememberComposableLambda, so the same lambda object is kept across
                    // recompositions of this group.
                    MessageComposablesKt.theme(false, false, ComposableLambdaKt.rememberComposableLambda(-1512897948, true, new BookingApprovalLambda(activity, 1), impl, 54), impl, 384, 3);
                    Boolean effectKey = Boolean.TRUE;
                    boolean activityChanged = impl.changedInstance(activity);
                    Object effect = impl.rememberedValue();
                    // The effect is rebuilt when the activity instance changes, so it never keeps
                    // a reference to an older activity.
                    if (activityChanged || effect == empty) {
                        effect = new MultiStepSuspendLambda(19, null, activity);
                        impl.updateRememberedValue(effect);
                    }
                    // The key is the constant TRUE, which is the same in every composition.
                    Updater.launchedEffect(impl, (Function2) effect, effectKey);
                } else {
                    // When skipped, the body emits nothing new and the composer keeps what it
                    // emitted last time.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composable;
                int changedFlags = (Integer) changed;
                int stable = BookingHostApprovalActivity.stable;
                boolean shouldRun = (changedFlags & 3) != 2;
                int force = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRun, force)) {
                    // rememberedValue reads slots in call order, so every remember block below
                    // must run in the same order on every execution.
                    boolean activityChanged = impl.changedInstance(activity);
                    Object onBack = impl.rememberedValue();
                    if (activityChanged || onBack == empty) {
                        onBack = new BackPressAction(0, activity);
                        impl.updateRememberedValue(onBack);
                    }
                    // The back action is remembered like the effect above and rebuilt only when
                    // the activity changes.
                    BackHandlerEffect.register(0, 1, impl, (Function0) onBack, false);
                    // The screen is drawn with Loading until the view model's state flow supplies
                    // a value.
                    BookingHostApprovalViewModel.State state = (BookingHostApprovalViewModel.State) EnumEntriesFactory.collectAsStateWithInitial(activity.getViewModel()
                            .getStateFlow(), BookingHostApprovalViewModel.State.Loading.INSTANCE, impl, 0).getValue();
                    BookingHostApprovalViewModel dismissModel = activity.getViewModel();
                    boolean dismissModelChanged = impl.changedInstance(dismissModel);
                    Object dismissRef = impl.rememberedValue();
                    // Each callback is a ListingActionFunction bound to the current view model and
                    // the named method, so the screen receives the same callback object until the
                    // view model instance changes.
                    if (dismissModelChanged || dismissRef == empty) {
                        dismissRef = new ListingActionFunction(0, dismissModel, BookingHostApprovalViewModel.class, "onDismiss",
                                "onDismiss$impl_release()V", 0, 25);
                        impl.updateRememberedValue(dismissRef);
                    }
                    // Each remembered reference is cast to Function0 before use; a slot holding
                    // another type would raise ClassCastException.
                    Function0 onDismiss = (Function0) (ComposeFunction0) dismissRef;
                    BookingHostApprovalViewModel approveModel = activity.getViewModel();
                    boolean approveModelChanged = impl.changedInstance(approveModel);
                    Object approveRef = impl.rememberedValue();
                    if (approveModelChanged || approveRef == empty) {
                        approveRef = new ListingActionFunction(0, approveModel, BookingHostApprovalViewModel.class, "approveBooking",
                                "approveBooking$impl_release()V", 0, 26);
                        impl.updateRememberedValue(approveRef);
                    }
                    Function0 onApprove = (Function0) (ComposeFunction0) approveRef;
                    BookingHostApprovalViewModel knowMoreModel = activity.getViewModel();
                    boolean knowMoreModelChanged = impl.changedInstance(knowMoreModel);
                    Object knowMoreRef = impl.rememberedValue();
                    if (knowMoreModelChanged || knowMoreRef == empty) {
                        knowMoreRef = new ListingActionFunction(0, knowMoreModel, BookingHostApprovalViewModel.class,
                                "onAcceptanceRateKnowMoreButtonClick",
                                "onAcceptanceRateKnowMoreButtonClick$impl_release()V", 0, 27);
                        impl.updateRememberedValue(knowMoreRef);
                    }
                    Function0 onKnowMore = (Function0) (ComposeFunction0) knowMoreRef;
                    BookingHostApprovalViewModel contactModel = activity.getViewModel();
                    boolean contactModelChanged = impl.changedInstance(contactModel);
                    Object contactRef = impl.rememberedValue();
                    if (contactModelChanged || contactRef == empty) {
                        contactRef = new ListingActionFunction(0, contactModel, BookingHostApprovalViewModel.class,
                                "onContactTripperButtonClick", "onContactTripperButtonClick$impl_release()V", 0, 28);
                        impl.updateRememberedValue(contactRef);
                    }
                    // The state and the four callbacks go to the screen in the order dismiss,
                    // approve, know more, contact.
                    BookingHostApprovalScreenKt.BookingHostApprovalScreen(state, onDismiss, onApprove, onKnowMore,
                            (Function0) (ComposeFunction0) contactRef, null, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
