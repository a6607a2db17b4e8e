/*
 * Renders one of ten composable bodies, picked by an integer set at construction, when Compose
 * calls it with a composer and a changed-flags Integer. The four Object slots content, detail,
 * callback and extra hold different types in each case, and invoke casts them back. Each
 * constructor must therefore put the right types into the right slots for the type it sets, or the
 * cast throws ClassCastException. Some cases forward straight to a composable. Others first ask
 * the composer whether the body can be skipped, and keep child lambdas in the composition as
 * remembered values so they survive recomposition.
 */
package account.dashboard.edit;

import app.ui.compose.ActionLambda;

import androidx.navigation.NavController;

import app.compose.runtime.ComposeState;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;

import kotlin.Unit;

import app.ui.compose15.ResumeComposables;

import androidx.compose.ui.Modifier;

import app.compose.transition.MutableItemList;
import app.compose.transition.EnterTransition;

import app.deposit.state.BooleanQuestionState;

import app.deposit3.DeliveryMethod;

import fr.ixvator.features.accountdashboardpro.model.EditableAccountInfo;
import fr.ixvator.features.accountemailpart.AccountEmailPartActivity;
import fr.ixvator.features.accountemailpart.AccountEmailPartChannels;
import fr.ixvator.features.profileonlinestatusconsent.preference.OnlineStatusState;
import fr.ixvator.libraries.paymentcore.model.SavedCard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.booking3.BookingReservationViewModel;
import app.booking3.BookingReservationViewModel2;

import app.compose.lambda.ComposableLambdas;

import app.scaffold.AdOptionsScaffold;

import app.resources.StringResources;

import app.bridge.ComposeBlocksKt;

import app.checkout.ui.DepositQuestionContentKt;

import app.payment.savedcard.SavedCardItemKt;

import app.delegate2.AdLoader2;

import app.snackbar.SnackbarHostState;

import app.compose12.ScreenContentLambda;

import app.deposit6.ComposeContentLambda;

import app.lambda3.SwitchLambda;

import app.media2.ComposeLambda;

import app.field.input.ContinuationDispatcher;

import accountemail.ui.NavHostGraphLambda;

import app.info.PriorityStateHolder;

import app.inbox.ConversationListState;

import app.layout5.ResumeLoaded;

import app.navigation10.BookingReservationComposables;

import app.onlinestatus.ui.OnlineStatusComposables;

import app.payment.viewmodel.EventViewModel;

import ui.textblock.VehicleHistoryReportStepContent;

/**
 * Matches the Compose (Composer, Int) -> Unit shape as a Kotlin Function2. All fields are final,
 * so the same inputs are passed on every recomposition.
 */
public final class ComposableContentLambda implements Function2 {
    /**
     * What each slot holds depends on switching_field. For example, content is an
     * EditableAccountInfo in case 0, a NavController in cases 3 and 4, and a ConversationListState
     * in case 7.
     */
    public final Object content;
    public final Object detail;
    public final Object callback;
    public final Object extra;
    // Selects which composable body invoke() renders.
    public final int switching_field;

    /**
     * The type is stored as given. Any value outside 0 to 8, negatives included, selects the
     * default BookingReservationRoute branch.
     */
    public ComposableContentLambda(int flags, int type, Object content, Object detail, Object callback, Object extra) {
        this.switching_field = type;
        this.content = content;
        this.detail = detail;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Fixes type 4. The modifier goes into extra and the channels into detail, which matches the
     * casts in case 4.
     */
    public ComposableContentLambda(NavController navController, Modifier modifier, AccountEmailPartChannels accountEmailPartChannels, Function1 callback) {
        this.switching_field = 4;
        this.content = navController;
        this.extra = modifier;
        this.detail = accountEmailPartChannels;
        this.callback = callback;
    }

    /**
     * Fixes type 5. The callback is shared by all three child lambdas that case 5 builds, and case
     * 5 reads content and detail as ComposeState.
     */
    public ComposableContentLambda(Function1 callback, MutableState composeState, MutableState detail, MutableState mutableState) {
        this.switching_field = 5;
        this.callback = callback;
        this.content = composeState;
        this.detail = detail;
        this.extra = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // rememberedValue returns this sentinel when nothing has been stored at the current slot
        // yet, so comparing against it detects the first composition.
        Object composerEmptyMarker = ComposerEmpty.a;
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals once so each case can cast them without reading the
        // fields again.
        Object extra = this.extra;
        Object callback = this.callback;
        Object detail = this.detail;
        Object content = this.content;
        switch (this.switching_field) {
            case 0:
                EditableAccountInfo editableAccountInfo = (EditableAccountInfo) content;
                AdLoader2 adLoader2 = (AdLoader2) detail;
                Function1 function1 = (Function1) callback;
                Modifier modifier = (Modifier) extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Forwards directly, with no skip check, and hands the callee a fixed changed
                // value rather than the incoming one.
                AccountInfoScreenKt.EditableAccountInfoContent(editableAccountInfo, adLoader2, function1, modifier, composer, Updater.z(3073));
                return unit;
            case 1:
                BooleanQuestionState booleanQuestionState = (BooleanQuestionState) content;
                DeliveryMethod deliveryMethod = (DeliveryMethod) detail;
                DepositQuestionContentKt.renderDeliveryOption(booleanQuestionState, deliveryMethod, (String) callback, (Modifier) extra, (Composer) composerArg, Updater.z(1));
                return unit;
            case 2:
                SavedCardItemKt.SavedCardItem((String) content, (SavedCard.LastSavedCard) detail, (Function0) callback, (Modifier) extra, (Composer) composerArg, Updater.z(1));
                return unit;
            case 3:
                NavController navController = (NavController) content;
                AccountEmailPartActivity accountEmailPartActivity = (AccountEmailPartActivity) detail;
                SnackbarHostState snackbarHostState = (SnackbarHostState) extra;
                Function1 function12 = (Function1) callback;
                int changed2 = ((Integer) changedArg).intValue();
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                // (changed & 3) != 2 reports whether the inputs changed. The composer runs the
                // body when they did, or when it cannot skip, with bit 0 of changed passed along
                // for its decision.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Fills the scaffold with three keyed child lambdas. The controller and the
                    // activity feed the first and last, the snackbar host state the middle one,
                    // and the callback only the last.
                    AdOptionsScaffold.a(androidx.compose.foundation.layout.e_2.d(Modifier.Companion.b, 1.0f), ComposableLambdas.e(369531542, new SwitchLambda(20, navController, accountEmailPartActivity), composer2), null, ComposableLambdas.e(134258004, new ScreenContentLambda(snackbarHostState, 17), composer2), null, 0, 0L, 0L, null, ComposableLambdas.e(-1624986389, new ComposeContentLambda(13, function12, accountEmailPartActivity, navController), composer2), composer2, 805309494, 500);
                } else {
                    // Skipping keeps the previous output of this group. The composer's slot
                    // position must still move past the group, which this call does.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 4:
                NavController navController2 = (NavController) content;
                Modifier modifier2 = (Modifier) extra;
                AccountEmailPartChannels accountEmailPartChannels = (AccountEmailPartChannels) detail;
                Function1 function13 = (Function1) callback;
                int changed3 = ((Integer) changedArg).intValue();
                ComposerImpl composer3 = (ComposerImpl) composerArg;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // Each of the four NavHostGraphLambda instances, indexed 0 to 3, is remembered
                    // in its own slot. Each is rebuilt only when a different channels instance
                    // arrives, so the same inputs keep the same lambda objects across
                    // recompositions.
                    boolean invalid0 = composer3.changedInstance(accountEmailPartChannels);
                    Object cached0 = composer3.rememberedValue();
                    if (invalid0 || cached0 == composerEmptyMarker) {
                        cached0 = new NavHostGraphLambda(accountEmailPartChannels, 0);
                        composer3.updateRememberedValue(cached0);
                    }
                    Function1 function14 = (Function1) cached0;
                    boolean invalid1 = composer3.changedInstance(accountEmailPartChannels);
                    Object cached1 = composer3.rememberedValue();
                    if (invalid1 || cached1 == composerEmptyMarker) {
                        cached1 = new NavHostGraphLambda(accountEmailPartChannels, 1);
                        composer3.updateRememberedValue(cached1);
                    }
                    Function1 function15 = (Function1) cached1;
                    boolean invalid2 = composer3.changedInstance(accountEmailPartChannels);
                    Object cached2 = composer3.rememberedValue();
                    if (invalid2 || cached2 == composerEmptyMarker) {
                        cached2 = new NavHostGraphLambda(accountEmailPartChannels, 2);
                        composer3.updateRememberedValue(cached2);
                    }
                    Function1 function16 = (Function1) cached2;
                    boolean invalid3 = composer3.changedInstance(accountEmailPartChannels);
                    Object cached3 = composer3.rememberedValue();
                    if (invalid3 || cached3 == composerEmptyMarker) {
                        cached3 = new NavHostGraphLambda(accountEmailPartChannels, 3);
                        composer3.updateRememberedValue(cached3);
                    }
                    Function1 function17 = (Function1) cached3;
                    // The non-short-circuit | makes every changed or changedInstance call run each
                    // time. Each call records its argument in the slot table, and skipping one
                    // would shift later slots. The dispatcher is rebuilt when the channels, the
                    // callback or the controller changes.
                    boolean invalidDispatcher = composer3.changedInstance(accountEmailPartChannels) | composer3.changed(function13) | composer3.changedInstance(navController2);
                    Object dispatcher = composer3.rememberedValue();
                    if (invalidDispatcher || dispatcher == composerEmptyMarker) {
                        dispatcher = new ContinuationDispatcher(accountEmailPartChannels, function13, navController2, 16);
                        composer3.updateRememberedValue(dispatcher);
                    }
                    // Passes the controller, the "EmailInput" string, the modifier, the four
                    // remembered lambdas and the dispatcher in one call.
                    StringResources.c(navController2, "EmailInput", modifier2, null, null, function14, function15, function16, function17, (Function1) dispatcher, composer3, 0, 536);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 5:
                Function1 function18 = (Function1) callback;
                ComposeState composeState = (ComposeState) content;
                ComposeState composeState2 = (ComposeState) detail;
                MutableState mutableState = (MutableState) extra;
                int changed4 = ((Integer) changedArg).intValue();
                ComposerImpl composer4 = (ComposerImpl) composerArg;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // Builds three keyed child lambdas that all share function18. The two
                    // ComposeState values go only to the first, and the MutableState only to the
                    // third.
                    ComposeBlocksKt.optionalSlotsColumn(ComposableLambdas.e(1723545438, new PriorityStateHolder(function18, composeState, composeState2, 2), composer4), Modifier.Companion.b, ComposableLambdas.e(1187631388, new ActionLambda(function18, 29), composer4), ComposableLambdas.e(-1227809285, new VehicleHistoryReportStepContent(function18, mutableState, 4), composer4), composer4, 3462, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 6:
                ((Integer) changedArg).intValue();
                OnlineStatusComposables.OnlineStatusContent((OnlineStatusState) content, (Function1) callback, (Function0) detail, (Function0) extra, (Composer) composerArg, Updater.z(1));
                return unit;
            case 7:
                ConversationListState conversationListState = (ConversationListState) content;
                Function0 function0 = (Function0) detail;
                Function0 function02 = (Function0) extra;
                Function1 function19 = (Function1) callback;
                int changed5 = ((Integer) changedArg).intValue();
                ComposerImpl composer5 = (ComposerImpl) composerArg;
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    // The edit-mode flag sets visibility. The wrapped content is built from the
                    // state, both Function0 callbacks and the Function1.
                    boolean visible = conversationListState.isInEditMode;
                    // Remembered with no key, so each transition lambda is created once, on first
                    // composition, and reused after that. Both are built with code 21.
                    Object enterLambda = composer5.rememberedValue();
                    if (enterLambda == composerEmptyMarker) {
                        enterLambda = new app.appsdata.SwitchLambda(21);
                        composer5.updateRememberedValue(enterLambda);
                    }
                    EnterTransition enterTransition = MutableItemList.m(1, (Function1) enterLambda);
                    Object exitLambda = composer5.rememberedValue();
                    if (exitLambda == composerEmptyMarker) {
                        exitLambda = new app.appsdata.SwitchLambda(21);
                        composer5.updateRememberedValue(exitLambda);
                    }
                    androidx.compose.animation.b.e(visible, null, enterTransition, MutableItemList.p(1, (Function1) exitLambda), null, ComposableLambdas.e(-1392912387, new ComposeLambda(18, conversationListState, function0, function02, function19, false), composer5), composer5, 200064, 18);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 8:
                ((Integer) changedArg).intValue();
                // Like cases 0, 1, 2 and 6, this case calls straight through with no skip check
                // and a fixed changed value.
                ResumeComposables.resumeRow((ResumeLoaded) content, (Function0) detail, (Function0) callback, (Modifier) extra, (Composer) composerArg, Updater.z(1));
                return unit;
            default:
                ((Integer) changedArg).intValue();
                // Reached by any type not matched above, including a negative type or one above 8
                // from the general constructors.
                BookingReservationComposables.BookingReservationRoute((BookingReservationViewModel2) content, (EventViewModel) detail, (BookingReservationViewModel) callback, (Function0) extra, (Composer) composerArg, Updater.z(1));
                return unit;
        }
    }

    /**
     * Fixes type 6. The Function1 goes into callback, and the two Function0 values go into detail
     * and extra in that order, as case 6 reads them.
     */
    public ComposableContentLambda(OnlineStatusState onlineStatusState, Function1 callback, Function0 detail, Function0 extra, int flags) {
        this.switching_field = 6;
        this.content = onlineStatusState;
        this.callback = callback;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Works like the first constructor, but callback is typed as Function1 and comes before the
     * type; the caller picks the type.
     */
    public ComposableContentLambda(Object content, Object detail, Object extra, Function1 callback, int type) {
        this.switching_field = type;
        this.content = content;
        this.detail = detail;
        this.extra = extra;
        this.callback = callback;
    }
}
