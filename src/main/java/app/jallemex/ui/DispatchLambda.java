/*
 * Replays a deferred call to one of thirteen functions that take a Composer. Each constructor
 * packs that call's arguments into five Object slots plus an int and tags them with an index.
 * invoke switches on the index, casts the slots back to the target's parameter types and makes the
 * call. A constructor and its branch must agree on which slot holds which value.
 */
package app.jallemex.ui;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.navigation.handlers.ShippingNavigationAction;
import app.ui.compose15.ResumeComposables;
import app.ui.screens4.ShippingSheetKt;
import app.ui.actions3.GalleryComposablesKt;
import app.context.ContextHolder;
import app.parcel10.ActivityResultContractBase;
import app.contract.CallbackMarker;
import app.layout5.LayoutSpacer;
import app.layout5.ResumeLoaded;
import app.checkout.ui.DepositQuestionContentKt;
import app.compose.screens.ProfileComposables;
import app.deposit.state.BooleanQuestionState;
import account.disconnect.DisconnectAccountDialogKt;
import adview.gallery2.VehicleAdScreenKt;
import ad.viewlinks.AccessToken;
import ad.viewlinks.AdViewLinksKt;
import kotlin.Unit;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberScreenKt;
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState;
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState;
import fr.ixvator.p2pcore.models.DeliveryAddress;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;
import pager.PageState;
import kotlinx.collections.immutable.ImmutableList;

public final class DispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 11 each call one function, and any other value falls to
     * the default branch (ResumeCard).
     */
    public final int index;
    /**
     * value0 to value4 have no fixed meaning; index decides each slot's type, and each branch
     * reads the slots in its own order rather than slot order.
     */
    public final Object value0;
    /**
     * Usually the caller's changed mask. For index 3 it holds the gallery position instead, and
     * for index 9 it is passed raw as the last argument.
     */
    public final int changedFlags;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;

    /**
     * Fixes index 3 and keeps position in changedFlags, so branch 3 hands it to GalleryContent as
     * its second argument (position 2 arrives as 2). That branch builds its flags from
     * updateChangedFlags(1) alone.
     */
    public DispatchLambda(ImmutableList images, int position, Modifier modifier, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int flags) {
        this.index = 3;
        this.value0 = images;
        this.changedFlags = position;
        this.value1 = modifier;
        this.value2 = firstAction;
        this.value3 = secondAction;
        this.value4 = thirdAction;
    }

    /**
     * Stores the second action in value1 and the first in value2. Branch 5
     * (DisconnectAccountDialog) and the default branch (ResumeCard) read the actions back in that
     * order.
     */
    public DispatchLambda(Object first, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Modifier modifier, int changedFlags, int index) {
        this.index = index;
        this.value0 = first;
        this.value2 = firstAction;
        this.value1 = secondAction;
        this.value3 = thirdAction;
        this.value4 = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Slots follow argument order one to one, as branches 4 (GalleryPager) and 8 (addItemCard)
     * expect, reading value0 through value4 in sequence.
     */
    public DispatchLambda(Object first, Object second, Function0 action, Object third, Modifier modifier, int changedFlags, int index) {
        this.index = index;
        this.value0 = first;
        this.value1 = second;
        this.value2 = action;
        this.value3 = third;
        this.value4 = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Puts the fifth argument in value2 and moves the third and fourth to value3 and value4.
     * Branches 0, 6 and 10 read value0, value1, value3, value4, value2, so the target gets the
     * values in the order given here.
     */
    public DispatchLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changedFlags, int index) {
        this.index = index;
        this.value0 = first;
        this.value1 = second;
        this.value3 = third;
        this.value4 = fourth;
        this.value2 = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes index 1. Branch 1 reads value0, value2, value3, value1, value4, which undoes this slot
     * shuffle.
     */
    public DispatchLambda(AccountPhoneNumberState accountPhoneNumberState, Function0 onAction, Function1 onEvent, ShippingNavigationAction shippingNavigationAction, Resources resources, int changedFlags) {
        this.index = 1;
        this.value0 = accountPhoneNumberState;
        this.value2 = onAction;
        this.value3 = onEvent;
        this.value1 = shippingNavigationAction;
        this.value4 = resources;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes index 11. Branch 11 reads value0, value3, value2, value1, value4, which restores this
     * constructor's argument order.
     */
    public DispatchLambda(LayoutSpacer layoutSpacer, Function1 onEvent, Function0 firstAction, Function0 secondAction, Modifier modifier, int changedFlags) {
        this.index = 11;
        this.value0 = layoutSpacer;
        this.value3 = onEvent;
        this.value2 = firstAction;
        this.value1 = secondAction;
        this.value4 = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes index 2. The second action goes to value0 and the pickup point to value1, and branch 2
     * reads value3, value4, value2, value0, value1 to restore the parameter order.
     */
    public DispatchLambda(Function1 firstCallback, Function1 secondCallback, Function0 firstAction, Function0 secondAction, DeliveryAddress.RenbeLioPoint renbeLioPoint, int changedFlags) {
        this.index = 2;
        this.value3 = firstCallback;
        this.value4 = secondCallback;
        this.value2 = firstAction;
        this.value0 = secondAction;
        this.value1 = renbeLioPoint;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes index 9. Branch 9 reads firstAction back from value2 and secondAction from value0, in
     * that order.
     */
    public DispatchLambda(Function0 firstAction, Function0 secondAction, Modifier modifier, String firstText, String secondText, int flags, int changedFlags) {
        this.index = 9;
        this.value2 = firstAction;
        this.value0 = secondAction;
        this.value1 = modifier;
        this.value3 = firstText;
        this.value4 = secondText;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes index 7. Branch 7 reads value0, value3, value1, value4, value2, which gives
     * renderQuestion its arguments in constructor order.
     */
    public DispatchLambda(BooleanQuestionState booleanQuestionState, Function1 onAnswer, String firstText, String secondText, Modifier modifier, int changedFlags) {
        this.index = 7;
        this.value0 = booleanQuestionState;
        this.value3 = onAnswer;
        this.value1 = firstText;
        this.value4 = secondText;
        this.value2 = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                // changedFlags | 1 sets bit 0 before the mask goes through updateChangedFlags; a
                // stored 6 goes in as 7, and a stored 7 stays 7.
                IncidentInfoScreenKt.IncidentInfoSuccessBody((PaddingValues) this.value0, (IncidentInfoUiState.Success) this.value1, (Function1) this.value3, (Function1) this.value4, (Function0) this.value2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                AccountPhoneNumberScreenKt.HandleStateEvent((AccountPhoneNumberState) this.value0, (Function0) this.value2, (Function1) this.value3, (ShippingNavigationAction) this.value1, (Resources) this.value4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ShippingSheetKt.PickupPointSheet((Function1) this.value3, (Function1) this.value4, (Function0) this.value2, (Function0) this.value0, (DeliveryAddress.RenbeLioPoint) this.value1, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                GalleryComposablesKt.GalleryContent((ImmutableList) this.value0, this.changedFlags, (Modifier) this.value1, (Function0) this.value2, (Function0) this.value3, (Function0) this.value4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                GalleryComposablesKt.GalleryPager((PageState) this.value0, (ImmutableList) this.value1, (Function0) this.value2, (Function0) this.value3, (Modifier) this.value4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                // This target takes the flags and Composer first and the String from value0 last,
                // unlike the trailing Composer and flags of the other branches.
                DisconnectAccountDialogKt.DisconnectAccountDialog(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) composerArg, (Modifier) this.value4, (Function0) this.value2, (Function0) this.value1, (Function0) this.value3, (String) this.value0);
                return Unit.INSTANCE;
            case 6:
                VehicleAdScreenKt.showGalleryPager((PageState) this.value0, (ImmutableList) this.value1, (Ad) this.value3, (Function3) this.value4, (Modifier) this.value2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                DepositQuestionContentKt.renderQuestion((BooleanQuestionState) this.value0, (Function1) this.value3, (String) this.value1, (String) this.value4, (Modifier) this.value2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                ProfileComposables.addItemCard((String) this.value0, (ComposableLambda) this.value1, (Function0) this.value2, (String) this.value3, (Modifier) this.value4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                // Flags come from the constant 49 instead of the stored mask, and the stored
                // changedFlags is appended as one more argument.
                ProfileComposables.confirmDialog((Function0) this.value2, (Function0) this.value0, (Modifier) this.value1, (String) this.value3, (String) this.value4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(49), this.changedFlags);
                return Unit.INSTANCE;
            case 10:
                AdViewLinksKt.AdViewLinksScreen((ContextHolder) this.value0, (ActivityResultContractBase) this.value1, (CallbackMarker) this.value3, (Modifier) this.value4, (AccessToken) this.value2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ResumeComposables.ResumeContent((LayoutSpacer) this.value0, (Function1) this.value3, (Function0) this.value2, (Function0) this.value1, (Modifier) this.value4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Reads value2, value1, value3 as the three actions, in the order the generic
                // action constructor stores them.
                ResumeComposables.ResumeCard((ResumeLoaded) this.value0, (Function0) this.value2, (Function0) this.value1, (Function0) this.value3, (Modifier) this.value4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
