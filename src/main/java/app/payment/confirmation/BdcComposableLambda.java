/*
 * Adapts thirty unrelated composable calls to a single two-argument function type, picking the
 * call by an index fixed at construction. The three stored objects carry each call's arguments and
 * are typed Object. Each case casts them to the types its callee expects, so the index and the
 * argument kinds must be chosen together or invoke throws ClassCastException. Most cases forward
 * to the callee with flags built by updateChangedFlags and ignore the incoming flag word. Indices
 * 8, 23 and 25 check the flags themselves and may skip their group.
 */
package app.payment.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui.components.B2cFinancingLegalsComposables;
import app.ui.compose15.BundleMappers;
import app.ui.compose15.CardComposables;
import app.ui.compose15.CardFormStateFactory;
import app.ui.compose15.ErrorMapper;
import app.ui.compose15.NotificationCenterScreens;
import app.ui.compose15.ProLogoHeaderComposables;
import app.ui.compose15.ScreenContent;
import app.ui.compose15.SortMenuUtilsKt;

import adcard.ProLogoHeaderItem;

import app.feature.search.CallbackDispatcher;

import app.delivery6.ActiveConversation;
import app.delivery6.ClickAndCollect2;
import app.delivery.CloseButtonContent;
import app.delivery6.TransactionPurchaseDetails;

import app.snackbar.SnackbarHostState;

import app.flow3.ReadOnlySharedFlow;

import app.coroutines.CoroutineDispatcherProvider;

import ad.feedback.FeedbackComponents;
import ad.feedback.ReputationMarker;

import app.order.screens.OrderScreensKt;

import app.zalrarix.ui.LeadsComposablesKt;

import app.savedsearch2.SavedSearchComposables;
import app.savedsearch.title.SavedSearchTitle;

import app.contactcenter.detail.LeadDetailScreen;

import lead.ui.LeadViewModel;

import contract.Label;
import contract.SurveyScreenKt;

import app.content.DetailsUiState;
import app.content.EstimateScreenKt;
import app.content.FormViewModel;

import app.tenantprofile.situation.AdditionalIncomeComposables;

import compose.lambdas.LandingContentKt;

import paymentconfirmation.ui.compose.PaymentConfirmationScreensKt;

import navigation.NavigationTab;

import app.estimation.ui2.EstimationBannerItemUiModel;

import ui2.Orientation;
import ui2.ProgressStep;

import kotlinx.collections.immutable.ImmutableList;

import map.location.MapOverlayItem;

import app.service2.ServiceDelegate;

import app.leads.list.LoadMoreItemState;

import notificationcenter.ui.NotificationItemComposables;

import app.cardform.CardFormState;

import app.navhost.LocalProvidersHolder;

import androidx.navigation.NavController;
import app.navigation.ScopeKey;

import app.resources.StringResources;

import app.deposit.DepositNavigationRepository;

import placeholder2.UiPlaceholder;

import app.sort.SortBottomSheetState;

import kotlin.Unit;

import fr.ixvator.core.Price;
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionComposables;
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState;
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.legals.B2cFinancingLegalsParametersUI;
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel;
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel;
import fr.ixvator.features.notificationcenter.model.NotificationItem;
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectScreenKt;
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState;
import fr.ixvator.features.dralatra.ui.create.situation.SituationComposablesKt;
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState;
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder;
import fr.ixvator.libraries.dralatra.model.AdditionalIncome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BdcComposableLambda implements Function2 {
    /**
     * Holds a different kind of value per index: a Function0 in many cases, but a Modifier,
     * UiPlaceholder, SnackbarHostState, String, Price, ServiceDelegate, CardFormState or
     * CoroutineDispatcherProvider in others.
     */
    public final Object firstArg;

    /**
     * Third argument slot, usually a Modifier or a callback; its type likewise depends on the
     * index.
     */
    public final Object thirdArg;
    /**
     * Selects the branch in invoke; values 0 through 28 have their own case and any other value
     * falls to the map overlay branch.
     */
    public final int index;
    /**
     * Usually the state or model the chosen composable renders, and then passed as its first
     * argument.
     */
    public final Object secondArg;

    /**
     * The flags argument is not stored; the Function0 always becomes firstArg.
     */
    public BdcComposableLambda(int flags, int index, Function0 firstArg, Object second, Object third) {
        this.index = index;
        this.firstArg = firstArg;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Note the parameter order: the first argument is stored as secondArg and the second as
     * firstArg.
     */
    public BdcComposableLambda(Object second, Object first, Object third, int index) {
        this.index = index;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
    }

    /**
     * Same mapping as the four-argument constructor; the flags value is accepted but not stored.
     */
    public BdcComposableLambda(Object second, Object first, Object third, int flags, int index) {
        this.index = index;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
    }

    /**
     * Here the second parameter becomes thirdArg and the third becomes firstArg; the boolean and
     * the flags are not stored.
     */
    public BdcComposableLambda(Object second, Object third, Object first, boolean flag, int flags, int index) {
        this.index = index;
        this.secondArg = second;
        this.thirdArg = third;
        this.firstArg = first;
    }

    /**
     * obj is the Composer and obj2 the boxed changed-flags integer. Every branch unboxes obj2,
     * which throws if it is null or not an Integer, even where the value is then discarded.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                ((Integer) obj2).intValue();
                // Same callee as the inner content of BdcContentLambda, but here the back action
                // and order callback come from the creator, whereas that class remembers its own
                // and passes flags 0.
                BundleMappers.SplitPaymentScreen((SplitPaymentOrder) this.secondArg, (Function0) this.firstArg, (Function1) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                TenantProfileProjectScreenKt.TopBar((TenantProfileProjectState) this.secondArg, (Function0) this.firstArg, (Modifier) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                SurveyScreenKt.SurveyScreen((Label) this.secondArg, (Function0) this.firstArg, (Modifier) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                B2cFinancingLegalsComposables.B2cFinancingLegals((B2cFinancingLegalsParametersUI) this.secondArg, (Function0) this.firstArg, (Modifier) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                SavedSearchComposables.renderFooterButton((Function0) this.firstArg, (DepositNavigationRepository) this.secondArg, (Modifier) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                LeadDetailScreen.LeadDetailContent((Function0) this.firstArg, (Modifier) this.secondArg, (LeadViewModel) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                // firstArg holds the Modifier here, as it also does in cases 9, 13, 14, 16, 20, 27
                // and 28; thirdArg carries the callback.
                ProLogoHeaderComposables.ProLogoHeader((ProLogoHeaderItem) this.secondArg, (Function1) this.thirdArg, (Modifier) this.firstArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                NotificationCenterScreens.NotificationCenterScreen((NotificationCenterViewModel) this.secondArg, (UiPlaceholder) this.firstArg, (Modifier) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                DetailsUiState detailsUiState = (DetailsUiState) this.secondArg;
                Function0 firstAction = (Function0) this.firstArg;
                Function0 secondAction = (Function0) this.thirdArg;
                ComposerImpl composer = (ComposerImpl) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The footer is drawn only once loading is over; while isLoading is true the
                    // group stays empty.
                    if (!detailsUiState.isLoading) {
                        // The two branches open replaceable groups with different keys, so Compose
                        // can tell the footer content from the empty loading content when
                        // isLoading flips.
                        composer.startReplaceGroup(-144156949);
                        EstimateScreenKt.EstimationFooter(0, composer, null, firstAction, secondAction, detailsUiState.footerState);
                    } else {
                        composer.startReplaceGroup(-148431012);
                    }
                    // Closes whichever group was opened above; both branches must reach this call
                    // to keep the group structure balanced.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).intValue();
                AdditionalIncomeComposables.AdditionalIncomeSheet((AdditionalIncome) this.secondArg, (Function1) this.thirdArg, (Modifier) this.firstArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                SituationComposablesKt.SituationHeader((TenantProfileSituationState) this.secondArg, (Function0) this.firstArg, (Modifier) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                // secondArg is a ReadOnlySharedFlow and firstArg a SnackbarHostState; both go to
                // the callee together with the Function1 held in thirdArg.
                ScreenContent.showQuickReplySnackbar((ReadOnlySharedFlow) this.secondArg, (SnackbarHostState) this.firstArg, (Function1) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                // The callee takes the Modifier before the action, so thirdArg is passed second
                // and firstArg last.
                SecurityNorlalioActionComposables.ActionItem((SecurityNorlalioActionState) this.secondArg, (Modifier) this.thirdArg, (Function0) this.firstArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                SortMenuUtilsKt.SortSheetContent((SortBottomSheetState) this.secondArg, (Function1) this.thirdArg, (Modifier) this.firstArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                NotificationItemComposables.ClickableNotificationRow((NotificationItem) this.secondArg, (Function1) this.thirdArg, (Modifier) this.firstArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj2).intValue();
                OrderScreensKt.showClickAndCollect((ClickAndCollect2) this.secondArg, (String) this.firstArg, (Modifier) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj2).intValue();
                OrderScreensKt.showTransactionDetails((String) this.secondArg, (Modifier) this.firstArg, (CloseButtonContent) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) obj2).intValue();
                // All three stored values are Strings in this case, passed second, first, third.
                OrderScreensKt.showTextWithBadge((String) this.secondArg, (String) this.firstArg, (String) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) obj2).intValue();
                OrderScreensKt.showCardInfos((TransactionPurchaseDetails) this.secondArg, (Function0) this.firstArg, (Modifier) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) obj2).intValue();
                // secondArg is a String and firstArg and thirdArg are both Price values, passed in
                // that order.
                OrderScreensKt.showPriceComparison((String) this.secondArg, (Price) this.firstArg, (Price) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) obj2).intValue();
                OrderScreensKt.showDisputeButton((ActiveConversation) this.secondArg, (Function1) this.thirdArg, (Modifier) this.firstArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 21:
                ((Integer) obj2).intValue();
                // firstArg and thirdArg are both Function0 actions here, passed first then third
                // after the order.
                ErrorMapper.SplitPaymentErrorContent((SplitPaymentOrder) this.secondArg, (Function0) this.firstArg, (Function0) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) obj2).intValue();
                // firstArg is the action, secondArg the Modifier and thirdArg a FormViewModel.
                PaymentConfirmationScreensKt.PaymentConfirmationScreen((Function0) this.firstArg, (Modifier) this.secondArg, (FormViewModel) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 23:
                NavigationTab navigationTab = (NavigationTab) this.secondArg;
                ServiceDelegate serviceDelegate = (ServiceDelegate) this.firstArg;
                Modifier modifier = (Modifier) this.thirdArg;
                ComposerImpl composer2 = (ComposerImpl) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    // The NavController is requested on each execution of this branch, ahead of
                    // the remembered graph builder, so the slot order stays the same between
                    // passes.
                    NavController navController = LocalProvidersHolder.rememberNavController(new ScopeKey[0], composer2);
                    // The tab is compared by ordinal with changedInt, the delegate by identity
                    // with changedInstance and the modifier with changed; the | operator keeps all
                    // three checks running so their slots stay aligned.
                    boolean inputsChanged = composer2.changedInt(navigationTab.ordinal()) | composer2.changedInstance(serviceDelegate) | composer2.changed(modifier);
                    Object graphBuilder = composer2.rememberedValue();
                    if (inputsChanged || graphBuilder == Composer.Companion.getEmpty()) {
                        // A new graph builder is remembered only when one of the three inputs
                        // changed or none was stored; it receives the tab, delegate and modifier.
                        graphBuilder = new CallbackDispatcher(navigationTab, serviceDelegate, modifier, 26);
                        composer2.updateRememberedValue(graphBuilder);
                    }
                    // The host starts at the route "KycSecurePayment/arg:caller", passes null for
                    // the seven parameters between the route and the builder, and uses the
                    // remembered builder as its Function1.
                    StringResources.NavHost(navController, "KycSecurePayment/arg:caller", null, null, null, null, null, null, null, (Function1) graphBuilder, composer2, 48, 1020);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                ((Integer) obj2).intValue();
                CardComposables.ItemRow((EstimationBannerItemUiModel) this.secondArg, (Function0) this.firstArg, (Modifier) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                ImmutableList immutableList = (ImmutableList) this.secondArg;
                CardFormState cardFormState = (CardFormState) this.firstArg;
                Orientation orientation = (Orientation) this.thirdArg;
                ComposerImpl composer3 = (ComposerImpl) obj;
                int flags3 = ((Integer) obj2).intValue();
                int i = 0;
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    // Runs once per list element; for an empty list nothing is drawn.
                    int size = immutableList.size();
                    while (i < size) {
                        ProgressStep progressStep = (ProgressStep) immutableList.get(i);
                        i++;
                        // Index of the following step, clamped to the last one.
                        int nextIndex = immutableList.size() - 1;
                        // Example: with three steps, the first pass reads step 0 and, after the
                        // increment, next index 1. The last pass reads step 2 and computes next
                        // index 2 (size minus 1), so the current and following step are the same
                        // element.
                        if (i <= nextIndex) {
                            nextIndex = i;
                        }
                        ProgressStep step = (ProgressStep) immutableList.get(nextIndex);
                        // These getClass calls throw NullPointerException if either step is null;
                        // the steps are not otherwise passed to the call below.
                        progressStep.getClass();
                        step.getClass();
                        // Each pass calls ProgressSteps with the form state's fields, the
                        // orientation, null, true and flags 0.
                        CardFormStateFactory.ProgressSteps(cardFormState.fields, orientation, null, true, composer3, 0);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                ((Integer) obj2).intValue();
                FeedbackComponents.ReputationRow((ReputationMarker) this.secondArg, (Function0) this.firstArg, (Modifier) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) obj2).intValue();
                SavedSearchTitle.SavedSearchTitleField((SavedSearchFiltersViewModel.SavedSearchTitleState) this.secondArg, (Function1) this.thirdArg, (Modifier) this.firstArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 28:
                ((Integer) obj2).intValue();
                LeadsComposablesKt.loadMoreItem((LoadMoreItemState) this.secondArg, (Function1) this.thirdArg, (Modifier) this.firstArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached for index 29 and any value outside 0 to 28, including negative ones.
            default:
                ((Integer) obj2).intValue();
                // secondArg is a MapOverlayItem and firstArg a CoroutineDispatcherProvider here.
                LandingContentKt.renderState((MapOverlayItem) this.secondArg, (CoroutineDispatcherProvider) this.firstArg, (Modifier) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
