/*
 * Bundles one composable call as a Kotlin Function2 value that can be passed around and run later.
 * A constructor stores four final fields: the kind, the main argument (content), a second argument
 * (extra) and the caller's changed flags. invoke then takes the Composer as its first argument,
 * casts content and extra to the types the selected branch needs, derives the flags and calls that
 * composable. The switch has thirty branches, cases 0 through 28 plus a default. The casts happen
 * only inside invoke, so pairing a kind with objects of the wrong types is not caught at
 * construction and fails later with a ClassCastException.
 */
package app.coroutines14;

import app.feature.search.ZalreVikNavigation;

import text.TextStyle2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose15.ListingComposables2;
import listing.WelnoZaComposables;

import app.ui.support.AccountBlockedScreen;
import support.PayableOptionsComposables;

import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState;
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel;
import fr.ixvator.features.login.entities.AccountBlockedStatus;
import fr.ixvator.features.messagingconversation.models.MessageUiType;
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsSimulation;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsComposablesKt;
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexViewModel;
import fr.ixvator.features.ralrono.ui.iban.WalletIbanState;
import fr.ixvator.features.vehiclewarranty.ui.selection.WarrantyState;
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi;
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUiKt;

import java.time.LocalDate;
import java.util.List;

import layout.AnalyticsParam;
import androidx.compose.foundation.layout.PaddingValues;

import adview.tortenia.ListingComposablesKt;
import adview.tortenia.EltaVanState;
import adview.tortenia.Profile2;

import messaging.ui.IntegrationMessageContent;
import messaging.ui.MessageContentKt;
import messaging.ui.SupportScreensKt;
import messaging.ui.SystemMessageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.events3.KycFormScreensKt;
import app.calendar.ImportedSelectionDetails;
import app.compose11.ZalraRixComposables;
import app.ui.compose21.FormSentScreenKt;
import app.postconfirmation.SatisfactionState;
import app.postconfirmation.DorsaVexContent;
import app.state3.BubbleChartData;
import app.state3.ChartOverviewState;
import app.chart.DetailsScreenKt;
import app.obrarex.variants.WelnoZaViewModel;
import warranty.selection.WarrantySelectionComposablesKt;
import app.compose.lambda3.FollowComposablesKt;
import ad.options.state.AdActionMultipleEligibilityUi;
import ad.ui.AdDashboardComposables;
import app.qualadex.QualadexDialogKt;
import app.booking.refusal.BookingRefusalComposables;
import app.delegate2.AdLoader2;
import account.dashboard.edit.AccountInfoScreenKt;

// Shared composable lambda; kind selects which composable is invoked.
public final class ComposeLambda implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 through 28 each have their own case; any other value,
     * negatives included, falls to the default branch, which renders the biometric enrollment
     * section.
     */
    public final int kind;
    /**
     * Main argument of the selected composable, usually its state or model, with its real type set
     * by kind. In case 1 it is a Modifier, and in case 17 it is passed on without a cast.
     */
    public final Object content;
    /**
     * Flags received from the caller. Most branches OR in 1 and run the result through
     * updateChangedFlags. Cases 3, 4 and 21 instead pass this value as a separate argument and
     * build the flags from a constant.
     */
    public final int changed;
    /**
     * Usually a Modifier or a callback, again typed by kind.
     */
    public final Object extra;

    /**
     * Fixes kind to 21, so invoke calls ItemPreviewList with the list as content and the modifier
     * as extra. Unlike the other constructors, changed comes first, and the second int is not
     * stored. For example, new ComposeLambda(5, 0, m, items) later calls ItemPreviewList(items, 5,
     * m, composer, flags derived from 385).
     */
    public ComposeLambda(int changed, int ignored, Modifier extra, List content) {
        this.kind = 21;
        this.content = content;
        this.changed = changed;
        this.extra = extra;
    }

    /**
     * obj must be a Composer in every branch. obj2 is read only in case 21 and the default branch,
     * where it must be a Number or the cast throws. The flags each branch passes come from the
     * stored changed value or a constant, never from obj2.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this same instance, so callers receive no result from invoke.
        core.Unit unit = core.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Bit 0 is set with | 1 before updateChangedFlags runs; for example, a stored
                // changed of 6 (binary 110) becomes 7 (111). extra here is a Function1 callback,
                // not a Modifier.
                WalletIbanContent.IbanContent((WalletIbanState) this.content, (Function1) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 1:
                ZalreVikNavigation zalreVikNavigation = (ZalreVikNavigation) this.extra;
                // This callee takes the flags first and the Modifier last, so argument order
                // differs from most branches; content must hold the Modifier and extra the
                // navigation object.
                KycFormScreensKt.IbanSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), zalreVikNavigation, (Composer) obj, (Modifier) this.content);
                return unit;
            case 2:
                // This is the layout most cases follow: content is the model, extra the Modifier,
                // then the Composer and the derived flags.
                ImportedSelectionDetails.display((MeldeVikSelectionDetailsEventModel.Imported) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 3:
                TextStyle2 textStyle2 = (TextStyle2) this.extra;
                // Unlike most branches, the flags argument comes from updateChangedFlags(1) alone,
                // and the stored changed value is passed unchanged as a trailing fifth argument.
                // content is the Modifier here and extra the text style.
                ZalraRixComposables.SubmitButton((Modifier) this.content, textStyle2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return unit;
            case 4:
                // Same two-integer form as case 3, but with the model in content and the Modifier
                // in extra.
                ListingComposables2.ModelContainer((app.content.blocks.Logo) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return unit;
            case 5:
                FormSentScreenKt.showWithoutOnlineBookingContent((HolidaysTransactionFormState.FormSent.WithoutOnlineBooking) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 6:
                FormSentScreenKt.showOnlineBookingContent((HolidaysTransactionFormState.FormSent.WithOnlineBooking) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 7:
                FormSentScreenKt.showFormSentBody((HolidaysTransactionFormState.FormSent) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 8:
                Function1 function1 = (Function1) this.extra;
                // extra is a Function1 rather than a Modifier, so this composable gets no Modifier
                // from the lambda.
                DorsaVexContent.SatisfactionOptions((SatisfactionState) this.content, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 9:
                DetailsScreenKt.BubbleChartStats((BubbleChartData) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 10:
                DetailsScreenKt.DateField((LocalDate) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 11:
                DetailsScreenKt.ChartSection((ChartOverviewState) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 12:
                // As in case 1, the flags go first and the Composer second. The Modifier from
                // extra and the view model from content come last, in that order.
                WelnoZaComposables.WelnoZaContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, (Modifier) this.extra, (WelnoZaViewModel) this.content);
                return unit;
            case 13:
                EltaVanState eltaVanState = (EltaVanState) this.extra;
                // extra holds an EltaVanState, passed in the second position where other branches
                // put a Modifier.
                ListingComposablesKt.ProgramBadges((AnalyticsParam) this.content, eltaVanState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 14:
                ListingComposablesKt.ProgramDetails((Profile2) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 15:
                AccountBlockedScreen.FurtherActionSection((AccountBlockedStatus) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 16:
                Function1 function12 = (Function1) this.extra;
                WarrantySelectionComposablesKt.choiceList((WarrantyState) this.content, function12, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 17:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // content goes through as a plain Object with no cast, so any value is accepted at
                // this point; extra must be a Function0.
                SupportScreensKt.ClickableItem(this.content, (Function0) this.extra, (Composer) obj, updateChangedFlags);
                return unit;
            case 18:
                IntegrationMessageContent.renderIntegration((MessageUiType.Integration) this.content, (Function1) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 19:
                MessageContentKt.MessageStatusIcon((MessageUiType.Text) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 20:
                Function1 function13 = (Function1) this.extra;
                SystemMessageView.renderSystemMessage((MessageUiType.System) this.content, function13, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 21:
                List state = (List) this.content;
                Modifier modifier2 = (Modifier) this.extra;
                // The cast on the following line requires obj2 to be a Number; otherwise invoke
                // throws a ClassCastException before ItemPreviewList runs.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The stored changed value is passed here as an ordinary second argument, and the
                // flags come from the constant 385 rather than from changed.
                FollowComposablesKt.ItemPreviewList(state, this.changed, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            case 22:
                ConsumptionsFeatureUiKt.OutOfBundle((ConsumptionsFeatureUi.OutOfBundle) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 23:
                ConsumptionsFeatureUiKt.Unsubscribed((ConsumptionsFeatureUi.Unsubscribed) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 24:
                PayableOptionsComposables.PayableOptionsDetailsSection((app.ad.eligibility.PayableOptionsDetails) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 25:
                InstallmentsComposablesKt.showSimulationDetails((InstallmentsSimulation) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 26:
                Function0 function0 = (Function0) this.extra;
                AdDashboardComposables.SubmitButtonRow((AdActionMultipleEligibilityUi) this.content, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 27:
                // extra carries PaddingValues instead of a Modifier.
                QualadexDialogKt.QualadexScaffold((QualadexViewModel.ShowAd) this.content, (PaddingValues) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 28:
                BookingRefusalComposables.RefusalInfoCard((app.refusal.ModalState) this.content, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // Reached for any kind outside 0 to 28. A mistyped kind therefore ends here and fails
            // at the AdLoader2 cast unless content happens to have that type.
            default:
                AdLoader2 adLoader2 = (AdLoader2) this.content;
                Function0 onEditPassword = (Function0) this.extra;
                // As in case 21, obj2 must be a Number for the following cast to succeed.
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AccountInfoScreenKt.BiometricEnrollmentSection(adLoader2, onEditPassword, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }

    /**
     * Fixes kind 18, storing the integration message in content and the Function1 in extra.
     */
    public ComposeLambda(MessageUiType.Integration item, Function1 onComplete, int changed) {
        this.kind = 18;
        this.content = item;
        this.extra = onComplete;
        this.changed = changed;
    }

    /**
     * Fixes kind 20, storing the system message and its Function1 the same way as the kind 18
     * constructor.
     */
    public ComposeLambda(MessageUiType.System item, Function1 onComplete, int changed) {
        this.kind = 20;
        this.content = item;
        this.extra = onComplete;
        this.changed = changed;
    }

    /**
     * General form: the caller picks kind and must supply content and extra of the types that
     * branch casts to.
     */
    public ComposeLambda(Object content, Object extra, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Same as the four-argument form; the third int is accepted but not stored.
     */
    public ComposeLambda(Object content, Object extra, int ignored, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.extra = extra;
        this.changed = changed;
    }
}
