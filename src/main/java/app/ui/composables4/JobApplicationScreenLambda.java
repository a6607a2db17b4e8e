/*
 * Each constructor captures the full argument list of one composable call and fixes state: 0 for
 * JobApplicationScreen, 1 for ProfileScreen, 2 for CheckoutSummary. When invoked with a Composer,
 * invoke casts the shared slots back to the types that constructor stored and repeats the call
 * with recomputed changed masks. The slots are reused across states, so a field name describes its
 * content only loosely. Each constructor and its matching branch in invoke must agree on which
 * slot holds which argument.
 */
package app.ui.composables4;

import adtype.CheckoutSummaryKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.layout5.LayoutSpacer;
import app.order3.OfferType;
import app.snackbar.ProfileSnackbarState;
import fr.ixvator.core.Price;
import fr.ixvator.core.job.JobAdInfo;
import fr.ixvator.features.jobapplication.JobApplicationViewModel;
import fr.ixvator.features.zalvavik.viewmodel.ProfileRatingState;
import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import navigation.feedback.ProfilePictureState;
import zalvavik.ui.ZalvaVikState;
import zalvavik.ui.ProfileScreenKt2;

/* Restart lambda shared by three composables; state selects which one is called again. */
public final class JobApplicationScreenLambda implements Function2 {
    /**
     * The Object slots are shared by all three call shapes; jobAdInfo, for example, holds a
     * JobAdInfo in state 0, a ProfilePictureState in state 1 and a String in state 2.
     */
    public final Object jobAdInfo;
    public final Object loadedState;
    public final Object username;
    /**
     * Receives the first Function0 argument of whichever constructor ran and is passed on without
     * a cast in every branch.
     */
    public final Function0 onAction;
    public final Object contentState;
    public final Object onSend;
    public final Object onCancel;
    public final Object onRetry;
    public final Object onOpenProfile;
    public final Object onShare;
    public final Object profileRating;
    public final Object onDismiss;
    public final Object profileUi;
    public final Object viewModel;
    public final Modifier modifier;
    /**
     * In states 0 and 1 this is the first changed bitmask of the call; in state 2 the constructor
     * stores two plain ints here and in changedFlags, and invoke passes them to CheckoutSummary as
     * ordinary arguments.
     */
    public final int flags;
    /**
     * Second changed bitmask for states 0 and 1, adjusted on each restart but never given the low
     * bit.
     */
    public final int changedFlags;
    /**
     * Set once by the chosen constructor to 0, 1 or 2; invoke sends any value other than 0 or 1 to
     * the CheckoutSummary branch.
     */
    public final int state;

    /**
     * Captures a ProfileScreen call for state 1; jobAdInfo receives the picture state,
     * profileRating the rating state, contentState the Function1 over String and viewModel the
     * snackbar state.
     */
    public JobApplicationScreenLambda(
            ProfilePictureState profilePictureState,
            ProfileUsernameState profileUsernameState,
            String str,
            ProfileRatingState profileRatingState,
            Function0<Unit> function0,
            Function0<Unit> function02,
            Function0<Unit> function03,
            Function0<Unit> function04,
            Function0<Unit> function05,
            Function0<Unit> function06,
            Function1<? super String, Unit> function1,
            Function0<Unit> function07,
            ZalvaVikState zalvaVikState,
            ProfileSnackbarState profileSnackbarState,
            Modifier modifier,
            int flags,
            int changedFlags) {
        state = 1;
        this.jobAdInfo = profilePictureState;
        this.loadedState = profileUsernameState;
        this.username = str;
        this.profileRating = profileRatingState;
        this.onAction = function0;
        this.onSend = function02;
        this.onCancel = function03;
        this.onRetry = function04;
        this.onOpenProfile = function05;
        this.onShare = function06;
        this.contentState = function1;
        this.onDismiss = function07;
        this.profileUi = zalvaVikState;
        this.viewModel = profileSnackbarState;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer supplied on restart; obj2 is not read.
        switch (this.state) {
            case 0:
                {
                    // Each cast undoes the store made by the state 0 constructor; because state is
                    // final and set in the same constructor as the slots, the casts match what was
                    // stored.
                    JobAdInfo jobAdInfo = (JobAdInfo) this.jobAdInfo;
                    JobApplicationViewModel.PageState.Loaded loaded = (JobApplicationViewModel.PageState.Loaded) this.loadedState;
                    LayoutSpacer layoutSpacer = (LayoutSpacer) this.username;
                    Function1 contentState = (Function1) this.contentState;
                    Function0 onSend = (Function0) this.onSend;
                    Function0 onCancel = (Function0) this.onCancel;
                    Function0 onRetry = (Function0) this.onRetry;
                    Function0 onOpenProfile = (Function0) this.onOpenProfile;
                    Function0 onShare = (Function0) this.onShare;
                    Function1 profileRating = (Function1) this.profileRating;
                    Function0 onDismiss = (Function0) this.onDismiss;
                    Function1 profileUi = (Function1) this.profileUi;
                    Function1 viewModel = (Function1) this.viewModel;
                    Composer composer = (Composer) obj;
                    // OR-ing 1 sets the low bit of the first mask, which Compose reads as a forced
                    // recomposition, before updateChangedFlags adjusts it for the restarted call;
                    // flags 0 becomes 1 before adjustment.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // The second mask carries no force bit, so it is only adjusted.
                    int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
                    // Argument order follows the JobApplicationScreen signature, not field order:
                    // contentState comes right after onAction, and profileRating, profileUi and
                    // viewModel carry the later Function1 callbacks.
                    JobApplicationScreenKt.JobApplicationScreen(jobAdInfo, loaded, layoutSpacer, onAction, contentState,
                            onSend, onCancel, onRetry, onOpenProfile, onShare, profileRating, onDismiss, profileUi,
                            viewModel, modifier, composer, updatedFlags, updatedChangedFlags);
                    break;
                }
            case 1:
                {
                    // The same slots, reread with the types the state 1 constructor stored.
                    ProfilePictureState profilePictureState = (ProfilePictureState) this.jobAdInfo;
                    ProfileUsernameState profileUsernameState = (ProfileUsernameState) this.loadedState;
                    String str = (String) this.username;
                    ProfileRatingState profileRatingState = (ProfileRatingState) this.profileRating;
                    Function0 onSend = (Function0) this.onSend;
                    Function0 onCancel = (Function0) this.onCancel;
                    Function0 onRetry = (Function0) this.onRetry;
                    Function0 onOpenProfile = (Function0) this.onOpenProfile;
                    Function0 onShare = (Function0) this.onShare;
                    Function1 contentState = (Function1) this.contentState;
                    Function0 onDismiss = (Function0) this.onDismiss;
                    ZalvaVikState zalvaVikState = (ZalvaVikState) this.profileUi;
                    ProfileSnackbarState profileSnackbarState = (ProfileSnackbarState) this.viewModel;
                    Composer composer = (Composer) obj;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
                    // onAction goes fifth here, after the rating state, and contentState follows
                    // onShare, matching the ProfileScreen parameter order.
                    ProfileScreenKt2.ProfileScreen(profilePictureState, profileUsernameState, str, profileRatingState,
                            onAction, onSend, onCancel, onRetry, onOpenProfile, onShare, contentState, onDismiss,
                            zalvaVikState, profileSnackbarState, modifier, composer, updatedFlags,
                            updatedChangedFlags);
                    break;
                }
            default:
                {
                    // In state 2 the slots hold strings, prices, an Integer and an OfferType, as
                    // stored by the third constructor.
                    String str = (String) this.jobAdInfo;
                    String str2 = (String) this.loadedState;
                    Price price = (Price) this.username;
                    Price price2 = (Price) this.onSend;
                    Integer num = (Integer) this.onCancel;
                    Price price3 = (Price) this.onRetry;
                    Price price4 = (Price) this.onOpenProfile;
                    OfferType offerType = (OfferType) this.onShare;
                    Price price5 = (Price) this.onDismiss;
                    Price price6 = (Price) this.contentState;
                    String str3 = (String) this.profileRating;
                    String str4 = (String) this.profileUi;
                    String str5 = (String) this.viewModel;
                    Composer composer = (Composer) obj;
                    // The third constructor drops its last int, so this mask is built from 1 alone
                    // rather than from a stored value.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // flags and changedFlags travel as the ninth and tenth arguments, and
                    // updatedFlags is the only mask passed.
                    CheckoutSummaryKt.CheckoutSummary(str, str2, price, price2, num, price3, price4, offerType, flags,
                            changedFlags, price5, price6, str3, str4, str5, onAction, modifier, composer, updatedFlags);
                    break;
                }
        }
        // Every branch returns Unit, matching the Object result Function2 requires.
        return Unit.INSTANCE;
    }

    /**
     * Captures a JobApplicationScreen call and fixes state 0; the Function1 arguments land in
     * contentState, profileRating, profileUi and viewModel in that order.
     */
    public JobApplicationScreenLambda(
            JobAdInfo jobAdInfo,
            JobApplicationViewModel.PageState.Loaded loaded,
            LayoutSpacer layoutSpacer,
            Function0<Unit> function0,
            Function1<? super String, Unit> function1,
            Function0<Unit> function02,
            Function0<Unit> function03,
            Function0<Unit> function04,
            Function0<Unit> function05,
            Function0<Unit> function06,
            Function1<? super String, Unit> function12,
            Function0<Unit> function07,
            Function1 function13,
            Function1 function14,
            Modifier modifier,
            int flags,
            int changedFlags) {
        this.state = 0;
        this.jobAdInfo = jobAdInfo;
        this.loadedState = loaded;
        this.username = layoutSpacer;
        this.onAction = function0;
        this.contentState = function1;
        this.onSend = function02;
        this.onCancel = function03;
        this.onRetry = function04;
        this.onOpenProfile = function05;
        this.onShare = function06;
        this.profileRating = function12;
        this.onDismiss = function07;
        this.profileUi = function13;
        this.viewModel = function14;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Captures a CheckoutSummary call for state 2; num goes in onCancel and offerType in onShare,
     * and the trailing int is not stored.
     */
    public JobApplicationScreenLambda(
            String str,
            String str2,
            Price price,
            Price price2,
            Integer num,
            Price price3,
            Price price4,
            OfferType offerType,
            int flags,
            int changedFlags,
            Price price5,
            Price price6,
            String str3,
            String str4,
            String str5,
            Function0<Unit> function0,
            Modifier modifier,
            int i3) {
        state = 2;
        this.jobAdInfo = str;
        this.loadedState = str2;
        this.username = price;
        this.onSend = price2;
        this.onCancel = num;
        this.onRetry = price3;
        this.onOpenProfile = price4;
        this.onShare = offerType;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.onDismiss = price5;
        this.contentState = price6;
        this.profileRating = str3;
        this.profileUi = str4;
        this.viewModel = str5;
        this.onAction = function0;
        this.modifier = modifier;
    }
}
