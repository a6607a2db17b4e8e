/*
 * Packs three unrelated coroutine bodies into one suspend lambda, with the variant set by
 * whichever constructor built it. Each constructor stores eight values in the same eight Object
 * slots, and each slot has a different meaning in each variant. create copies those slots into a
 * fresh instance and stores the argument in input. invoke runs that copy. Variant 0 routes an
 * AccountPortalState side effect to one of its callbacks. Variant 1 turns a UiState2 into an
 * activity launch, a snackbar or the idle callback. Variant 2 launches PersonalInformationEffects
 * in the CoroutineScope it receives.
 */
package account.portal.part;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import app.screen.BannerDuration;
import app.screen.BannerSeverity;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import fr.ixvator.design.snackbar.SnackbarBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import cyrenex.viewmodel.CyreNexViewModel;
import personalinfoeffects.PersonalInformationEffects;
import account.portal.AccountPortalState;
import account.portal.AccountSwitchingError;
import portalevents.AdToBusinessAccountDetails;
import portalevents.Close;
import portalevents.Dismiss;
import portalevents.Loading;
import account.portal.PublicProfile;
import portalevents.Refresh;
import portalevents.Retry;
import account.portal.ShowLogoutWithAccountDissociation;
import kotlin.ResultKt;
import scope.CoroutineLaunch;
import kotlinx.coroutines.CoroutineScope;
import app.snackbar.SnackbarHostState;
import app.dispatch10.IdleState;
import app.dispatch10.OnlineStoreState;
import app.dispatch10.RefreshingState;
import app.dispatch10.RefreshingStateGroup;
import app.dispatch10.SellerIdState;
import app.dispatch10.ToggleState;
import app.dispatch10.ToggleStateGroup;
import app.dispatch10.UiState2;

public final class EffectCollector extends SuspendLambda implements Function2 {
    /**
     * Holds the argument the lambda was invoked with, and is set only by create. In variants 0 and
     * 1 it is the emitted side effect or state, and in variant 2 it is the CoroutineScope.
     */
    public Object input;
    // Selects which of the three collectors this instance runs
    public final int variant;
    /**
     * Each slot from here down holds a different value in each variant. For example, owner is the
     * close callback in variant 0, the Context in variant 1 and the secondary-action callback in
     * variant 2. Every read must therefore cast to the type its own variant stored.
     */
    public final Object owner;
    public final Object firstHandler;
    public final Object secondHandler;
    public final Object subject;
    public final Object detail;
    /**
     * This is the only slot typed Function0, because every variant stores a no-argument callback
     * here: onRefresh, onIdle or onAction.
     */
    public final Function0 action;
    public final Object extra;
    public final Object fallback;

    /**
     * Variant 0 stores eight side-effect callbacks. firstHandler and secondHandler take the only
     * two that accept an argument.
     */
    public EffectCollector(Function0 onRefresh, Function1 onPublicProfile, Function0 onClose, Function0 onRetry, Function0 onAccountSwitchingError, Function0 onAdToBusinessAccountDetails, Function0 onDismiss, Function1 onShowLogoutWithAccountDissociation, Continuation $completion) {
        // The arity 2 matches Function2, whose arguments are the value to handle and the
        // continuation.
        super(2, $completion);
        variant = 0;
        action = onRefresh;
        firstHandler = onPublicProfile;
        owner = onClose;
        subject = onRetry;
        detail = onAccountSwitchingError;
        extra = onAdToBusinessAccountDetails;
        fallback = onDismiss;
        secondHandler = onShowLogoutWithAccountDissociation;
    }

    /**
     * Variant 1 stores the Context, two functions that build an Intent, the View that snackbars
     * attach to, the idle callback and three snackbar messages.
     */
    public EffectCollector(Context context, Function1 sellerIntent, Function1 onlineStoreIntent, View view, String errorMessage, Function0 onIdle, String validationMessage, String toggleErrorMessage, Continuation $completion) {
        super(2, $completion);
        variant = 1;
        owner = context;
        firstHandler = sellerIntent;
        secondHandler = onlineStoreIntent;
        subject = view;
        detail = errorMessage;
        action = onIdle;
        extra = validationMessage;
        fallback = toggleErrorMessage;
    }

    /**
     * Variant 2 stores the view model, two callbacks, three MutableState holders, the
     * SnackbarHostState and Resources. All of them are passed on untouched to
     * PersonalInformationEffects.
     */
    public EffectCollector(CyreNexViewModel viewModel, Function0 onAction, Function0 onSecondaryAction, MutableState isUnderage, SnackbarHostState snackbarHostState, Resources resources, MutableState hasBirthDate, MutableState hasAddress, Continuation $completion) {
        super(2, $completion);
        variant = 2;
        subject = viewModel;
        action = onAction;
        owner = onSecondaryAction;
        detail = isUnderage;
        extra = snackbarHostState;
        fallback = resources;
        firstHandler = hasBirthDate;
        secondHandler = hasAddress;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Rebuilds the instance through the constructor of the same variant, which reverses that
        // constructor's slot mapping. A slot sent to the wrong parameter would fail its cast here,
        // or would wire up the wrong callback without any error.
        switch (variant) {
            case 0:
                EffectCollector effectCollector = new EffectCollector(action, (Function1) firstHandler, (Function0) owner, (Function0) subject, (Function0) detail, (Function0) extra, (Function0) fallback, (Function1) secondHandler, continuation);
                // input is not a constructor parameter, so it is set after construction. An
                // emitted Refresh, for example, becomes the input of the copy, not of this
                // instance.
                effectCollector.input = value;
                return effectCollector;
            case 1:
                EffectCollector effectCollector2 = new EffectCollector((Context) owner, (Function1) firstHandler, (Function1) secondHandler, (View) subject, (String) detail, action, (String) extra, (String) fallback, continuation);
                effectCollector2.input = value;
                return effectCollector2;
            default:
                EffectCollector effectCollector3 = new EffectCollector((CyreNexViewModel) subject, action, (Function0) owner, (MutableState) detail, (SnackbarHostState) extra, (Resources) fallback, (MutableState) firstHandler, (MutableState) secondHandler, continuation);
                effectCollector3.input = value;
                return effectCollector3;
        }
    }

    @Override
    public final Object invoke(Object objA0, Object objA1) {
        // All three branches are the same. A fresh copy takes the argument, then runs
        // invokeSuspend with Unit as its starting result.
        switch (variant) {
            case 0:
                return ((EffectCollector) create(objA0, (Continuation) objA1)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((EffectCollector) create(objA0, (Continuation) objA1)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EffectCollector) create(objA0, (Continuation) objA1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                AccountPortalState sideEffect = (AccountPortalState) this.input;
                // Rethrows if $result carries a failure. The Unit passed by invoke goes through.
                ResultKt.throwOnFailure($result);
                // A Loading effect triggers no callback.
                if (sideEffect instanceof Loading) {
                    return unit;
                }
                if (sideEffect instanceof Refresh) {
                    action.invoke();
                    return unit;
                }
                if (sideEffect instanceof PublicProfile) {
                    ((Function1) firstHandler).invoke(((PublicProfile) sideEffect).userId);
                    return unit;
                }
                if (sideEffect instanceof Close) {
                    ((Function0) owner).invoke();
                    return unit;
                }
                if (sideEffect instanceof Retry) {
                    ((Function0) subject).invoke();
                    return unit;
                }
                if (sideEffect instanceof AccountSwitchingError) {
                    ((Function0) detail).invoke();
                    return unit;
                }
                if (sideEffect instanceof AdToBusinessAccountDetails) {
                    ((Function0) extra).invoke();
                    return unit;
                }
                if (sideEffect instanceof Dismiss) {
                    ((Function0) fallback).invoke();
                    return unit;
                }
                if (sideEffect instanceof ShowLogoutWithAccountDissociation) {
                    ((Function1) secondHandler).invoke(((ShowLogoutWithAccountDissociation) sideEffect).pseudo);
                    return unit;
                }
                // Reached only by an AccountPortalState that matches none of the nine type checks
                // above.
                throw new NoWhenBranchMatchedException();
            case 1:
                Context context = (Context) owner;
                UiState2 uiState2 = (UiState2) this.input;
                ResultKt.throwOnFailure($result);
                if (uiState2 instanceof RefreshingStateGroup) {
                    RefreshingStateGroup refreshingStateGroup = (RefreshingStateGroup) uiState2;
                    // Seller and online-store states each pass their carried value to the matching
                    // function and start the returned Intent from the stored Context. The cast
                    // fails if the function returns anything other than an Intent.
                    if (refreshingStateGroup instanceof SellerIdState) {
                        context.startActivity((Intent) ((Function1) firstHandler).invoke(((SellerIdState) uiState2).sellerId));
                    } else if (refreshingStateGroup instanceof OnlineStoreState) {
                        context.startActivity((Intent) ((Function1) secondHandler).invoke(((OnlineStoreState) uiState2).onlineStore));
                    } else {
                        // Any other refreshing state must be RefreshingState. It shows the stored
                        // error message in an error-severity snackbar on the stored View.
                        if (!(refreshingStateGroup instanceof RefreshingState)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        new SnackbarBuilder((View) subject, null, (String) detail, null, null, BannerDuration.FAST, BannerSeverity.ERROR, null, null, null, 922).show(null);
                    }
                } else if (uiState2 instanceof IdleState) {
                    // An idle state only calls the stored no-argument callback.
                    action.invoke();
                } else {
                    if (!(uiState2 instanceof ToggleStateGroup)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ToggleStateGroup toggleStateGroup = (ToggleStateGroup) uiState2;
                    // Toggle states are compared by equals against the two ToggleState constants.
                    // second shows the validation message with validation severity, plus an extra
                    // integer argument. first shows the toggle error message with error severity.
                    if (toggleStateGroup.equals(ToggleState.second)) {
                        Integer icon = new Integer(2131231968);
                        new SnackbarBuilder((View) subject, null, (String) extra, null, icon, BannerDuration.FAST, BannerSeverity.VALIDATION, null, null, null, 906).show(null);
                    } else {
                        if (!toggleStateGroup.equals(ToggleState.first)) {
                            // Any toggle state other than those two constants ends here.
                            throw new NoWhenBranchMatchedException();
                        }
                        new SnackbarBuilder((View) subject, null, (String) fallback, null, null, BannerDuration.FAST, BannerSeverity.ERROR, null, null, null, 922).show(null);
                    }
                }
                // No branch suspends, so every handled state reaches this return in a single pass.
                return unit;
            default:
                // In this variant the input is the scope to launch into, not an emitted value.
                CoroutineScope coroutineScope = (CoroutineScope) this.input;
                ResultKt.throwOnFailure($result);
                CyreNexViewModel cyreNexViewModel = (CyreNexViewModel) subject;
                Function0 function0 = (Function0) owner;
                MutableState mutableState = (MutableState) detail;
                SnackbarHostState snackbarHostState = (SnackbarHostState) extra;
                Resources resources = (Resources) fallback;
                MutableState mutableState2 = (MutableState) firstHandler;
                MutableState mutableState3 = (MutableState) secondHandler;
                // Casts each slot back to its type and passes all of them to a new
                // PersonalInformationEffects, launched on the received scope through
                // CoroutineLaunch.launch. The value returned by launch is discarded.
                CoroutineLaunch.launch(coroutineScope, null, null, new PersonalInformationEffects(cyreNexViewModel, action, function0, mutableState, snackbarHostState, resources, mutableState2, mutableState3, null), 3);
                return unit;
        }
    }
}
