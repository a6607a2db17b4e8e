/*
 * Implements a two-argument function that takes a Composer and an int and redraws one of many
 * composables chosen by classId. Each constructor fixes classId and stores two argument objects
 * plus an int. invoke casts those objects to the types its branch expects and passes them on with
 * the current Composer. In most branches the int is a set of change flags, which are passed on
 * with bit 0 set. Branches 3 and 22 pass the int as data instead, and branch 26 draws its own row
 * of tabs from a sorted map.
 */
package app.ui.composables;

import adoptions.ui.CountedLabel;
import adoptions.ui.PaymentDetailsUi;

import app.account.MeltaRexContent;
import app.ads.models.AdTitle;
import app.ads.ui.SponsoredContentComposables;
import app.renronor.AdViewStatusScreens;
import app.renronor.AdViewStatusState;
import app.jalnodor.ClickableModifiers;
import app.badge.Badge;
import app.badge.FormViewModel;
import app.booking.compose.FenneZoComposablesKt;
import app.collections.ListUtils;
import app.compose.AnimatedContainerLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.contract.CallbackMarker;
import app.dac7.ReminderStage;
import app.deposit6.ActionInvoker;
import app.home.compose.ReminderContent;
import app.housing.features.LotSummary;
import app.lambdas.BadgeUiKt;
import app.lambdas.ComposeContentLambda2;
import app.lambdas.ImageSize;
import app.listing.actions.RentalProfileScreenKt;
import app.p2p.shipping.ShippingOptionsKt;
import app.platform.PlatformCompat;
import app.tabs.EdgeActionCallback;
import fr.ixvator.common.android.StringIdTextResource;
import app.ui.compose15.ModifyAddressComposables;
import app.ui.compose15.LotPriceSummary;
import app.ui.compose15.RatingComposables;
import app.ui.compose15.SelroTecKt;
import app.ui.compose15.RealEstateLotGroupComposables;
import app.ui.compose15.TrustDeviceComposables;
import app.ui.compose19.TabKt;
import app.ui.compose19.TabStyle;
import app.ui.composables4.ContactFormKt;
import app.ui.shapes.BorderShape;
import app.ui.shapes.FixedCornerSize;
import app.ui.support.CallbackMarkerComposables;
import app.ui4.LandingPageSections;
import app.vehicle.VehicleCarouselItem;

import ad.options.AdOptionsComposablesKt;

import fr.ixvator.core.job.JobAdInfo;
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType;
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState;
import fr.ixvator.holidayscore.fennezo.FenneZo;
import fr.ixvator.libraries.landingdesign.model.TitleModel;
import fr.ixvator.libraries.dralatra.model.LeaseTerm;
import fr.ixvator.libraries.dralatra.model.MovingInDate;
import fr.ixvator.p2pcore.models.PricesData;
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import realestate.RealEstateLotGroupUiModel;

import ui.theme.AppThemeProvider;
import ui.theme.ThemeColors2;

import util.checks.MetricMap;

import java.util.Iterator;
import java.util.Map;

public final class ComposableLambda implements Function2 {
    // Selects which composable call this instance performs.
    public final int classId;
    /**
     * In most branches these are change flags; invoke passes on intArg | 1, so 4 becomes 5. In
     * branches 3 and 22 the value is passed as an ordinary argument, and in branch 26 it is the
     * map key whose tab is shown as selected.
     */
    public final int intArg;
    /**
     * The first argument object, cast in invoke to the type the branch expects; if the stored
     * object has another type for that classId, the cast throws ClassCastException only when
     * invoke runs.
     */
    public final Object first;
    /**
     * The second argument object, usually a modifier, callback or prices value; it is cast the
     * same way as first.
     */
    public final Object second;

    /**
     * Builds the branch-22 instance, where intArg is the leading int argument of
     * RatingComposables.ItemRow rather than a set of flags.
     */
    public ComposableLambda(int intArg, VehicleCarouselItem first, AnimatedContainerLambda second, int i) {
        this.classId = 22;
        this.intArg = intArg;
        this.first = first;
        this.second = second;
    }

    /**
     * The first argument must be a Composer and the second an Integer; both are cast unchecked.
     * The result is always Unit.INSTANCE, and the drawing happens as a side effect on the
     * Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only branch 26 reads these incoming flags; every other branch takes its flags from
        // intArg.
        int changed = ((Integer) obj2).intValue();
        // Each case from 0 to 28 has a fixed pair of argument types. Any other classId, negative
        // ones included, falls through to the default branch.
        switch (this.classId) {
            case 0:
                StringIdTextResource stringIdTextResource = (StringIdTextResource) this.first;
                AnimatedContainerLambda animatedContainerLambda = (AnimatedContainerLambda) this.second;
                int i = this.intArg;
                // The pattern used in most branches: the stored flags get bit 0 set and go through
                // updateChangedFlags, and the composable is called with both stored objects and
                // the current Composer.
                CalendarAvailabilitiesStatusContent.StatusMessage(stringIdTextResource, animatedContainerLambda, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 1:
                Function1 function1 = (Function1) this.first;
                DrasaNixRequestState drasaNixRequestState = (DrasaNixRequestState) this.second;
                int i2 = this.intArg;
                ModifyAddressComposables.LoadingButton(function1, drasaNixRequestState, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            case 2:
                LotSummary lotSummary = (LotSummary) this.first;
                AnimatedContainerLambda animatedContainerLambda2 = (AnimatedContainerLambda) this.second;
                int i3 = this.intArg;
                LotPriceSummary.LotSummaryContent(lotSummary, animatedContainerLambda2, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                break;
            case 3:
                FenneZo.AcceptanceRateLevel acceptanceRateLevel = (FenneZo.AcceptanceRateLevel) this.first;
                int i4 = this.intArg;
                AnimatedContainerLambda animatedContainerLambda3 = (AnimatedContainerLambda) this.second;
                // Here intArg is the second data argument, so the flags passed on are just
                // updateChangedFlags(1) and carry no stored change bits.
                FenneZoComposablesKt.AcceptanceRateRow(acceptanceRateLevel, i4, animatedContainerLambda3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                Badge badge = (Badge) this.first;
                AnimatedContainerLambda animatedContainerLambda4 = (AnimatedContainerLambda) this.second;
                int i5 = this.intArg;
                BadgeUiKt.BadgeItem(badge, animatedContainerLambda4, composer, RecomposeScopeImplKt.updateChangedFlags(i5 | 1));
                break;
            case 5:
                ImageSize imageSize = (ImageSize) this.first;
                FormViewModel formViewModel = (FormViewModel) this.second;
                int i6 = this.intArg;
                BadgeUiKt.IntentIcon(imageSize, formViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i6 | 1));
                break;
            case 6:
                ActionInvoker actionInvoker = (ActionInvoker) this.first;
                AnimatedContainerLambda animatedContainerLambda5 = (AnimatedContainerLambda) this.second;
                int i7 = this.intArg;
                TrustDeviceComposables.ActionButtonSection(actionInvoker, animatedContainerLambda5, composer, RecomposeScopeImplKt.updateChangedFlags(i7 | 1));
                break;
            case 7:
                CountedLabel countedLabel = (CountedLabel) this.first;
                Function0 function0 = (Function0) this.second;
                int i8 = this.intArg;
                AdOptionsComposablesKt.knowMoreModal(countedLabel, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i8 | 1));
                break;
            case 8:
                PaymentDetailsUi paymentDetailsUi = (PaymentDetailsUi) this.first;
                AnimatedContainerLambda animatedContainerLambda6 = (AnimatedContainerLambda) this.second;
                int i9 = this.intArg;
                AdOptionsComposablesKt.paymentDetails(paymentDetailsUi, animatedContainerLambda6, composer, RecomposeScopeImplKt.updateChangedFlags(i9 | 1));
                break;
            case 9:
                RealEstateLotGroup realEstateLotGroup = (RealEstateLotGroup) this.first;
                RealEstateLotGroupUiModel realEstateLotGroupUiModel = (RealEstateLotGroupUiModel) this.second;
                int i10 = this.intArg;
                RealEstateLotGroupComposables.LotGroupSection(realEstateLotGroup, realEstateLotGroupUiModel, composer, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
                break;
            case 10:
                ReminderStage reminderStage = (ReminderStage) this.first;
                AnimatedContainerLambda animatedContainerLambda7 = (AnimatedContainerLambda) this.second;
                int i11 = this.intArg;
                ReminderContent.ReminderTitle(reminderStage, animatedContainerLambda7, composer, RecomposeScopeImplKt.updateChangedFlags(i11 | 1));
                break;
            case 11:
                JobAdInfo jobAdInfo = (JobAdInfo) this.first;
                AnimatedContainerLambda animatedContainerLambda8 = (AnimatedContainerLambda) this.second;
                int i12 = this.intArg;
                ContactFormKt.JobAdHeader(jobAdInfo, animatedContainerLambda8, composer, RecomposeScopeImplKt.updateChangedFlags(i12 | 1));
                break;
            case 12:
                MeltaRexContent meltaRexContent = (MeltaRexContent) this.first;
                Function1 function12 = (Function1) this.second;
                int i13 = this.intArg;
                SelroTecKt.CategoryPicker(meltaRexContent, function12, composer, RecomposeScopeImplKt.updateChangedFlags(i13 | 1));
                break;
            case 13:
                DalbeViaShippingType.Colissimo colissimo = (DalbeViaShippingType.Colissimo) this.first;
                PricesData pricesData = (PricesData) this.second;
                int i14 = this.intArg;
                ShippingOptionsKt.ColissimoDetails(colissimo, pricesData, composer, RecomposeScopeImplKt.updateChangedFlags(i14 | 1));
                break;
            case 14:
                DalbeViaShippingType.CustomDelivery customDelivery = (DalbeViaShippingType.CustomDelivery) this.first;
                PricesData pricesData2 = (PricesData) this.second;
                int i15 = this.intArg;
                ShippingOptionsKt.CustomDeliveryDetails(customDelivery, pricesData2, composer, RecomposeScopeImplKt.updateChangedFlags(i15 | 1));
                break;
            case 15:
                DalbeViaShippingType.RelaisColisDropOff relaisColisDropOff = (DalbeViaShippingType.RelaisColisDropOff) this.first;
                PricesData pricesData3 = (PricesData) this.second;
                int i16 = this.intArg;
                ShippingOptionsKt.RelaisColisDropOffDetails(relaisColisDropOff, pricesData3, composer, RecomposeScopeImplKt.updateChangedFlags(i16 | 1));
                break;
            case 16:
                DalbeViaShippingType.ClickAndCollect clickAndCollect = (DalbeViaShippingType.ClickAndCollect) this.first;
                Function0 function02 = (Function0) this.second;
                int i17 = this.intArg;
                ShippingOptionsKt.ClickAndCollectDetails(clickAndCollect, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i17 | 1));
                break;
            case 17:
                DalbeViaShippingType.CourrierSuivi courrierSuivi = (DalbeViaShippingType.CourrierSuivi) this.first;
                PricesData pricesData4 = (PricesData) this.second;
                int i18 = this.intArg;
                ShippingOptionsKt.CourrierSuiviDetails(courrierSuivi, pricesData4, composer, RecomposeScopeImplKt.updateChangedFlags(i18 | 1));
                break;
            case 18:
                DalbeViaShippingType.MondialRelay mondialRelay = (DalbeViaShippingType.MondialRelay) this.first;
                PricesData pricesData5 = (PricesData) this.second;
                int i19 = this.intArg;
                ShippingOptionsKt.MondialRelayDetails(mondialRelay, pricesData5, composer, RecomposeScopeImplKt.updateChangedFlags(i19 | 1));
                break;
            case 19:
                DalbeViaShippingType.RelaisColisDrive relaisColisDrive = (DalbeViaShippingType.RelaisColisDrive) this.first;
                PricesData pricesData6 = (PricesData) this.second;
                int i20 = this.intArg;
                ShippingOptionsKt.RelaisColisDriveDetails(relaisColisDrive, pricesData6, composer, RecomposeScopeImplKt.updateChangedFlags(i20 | 1));
                break;
            case 20:
                DalbeViaShippingType.Shop2Shop shop2Shop = (DalbeViaShippingType.Shop2Shop) this.first;
                PricesData pricesData7 = (PricesData) this.second;
                int i21 = this.intArg;
                ShippingOptionsKt.Shop2ShopDetails(shop2Shop, pricesData7, composer, RecomposeScopeImplKt.updateChangedFlags(i21 | 1));
                break;
            case 21:
                DalbeViaShippingType.RelaisColisMax relaisColisMax = (DalbeViaShippingType.RelaisColisMax) this.first;
                PricesData pricesData8 = (PricesData) this.second;
                int i22 = this.intArg;
                ShippingOptionsKt.RelaisColisMaxDetails(relaisColisMax, pricesData8, composer, RecomposeScopeImplKt.updateChangedFlags(i22 | 1));
                break;
            case 22:
                VehicleCarouselItem vehicleCarouselItem = (VehicleCarouselItem) this.first;
                int i23 = this.intArg;
                AnimatedContainerLambda animatedContainerLambda9 = (AnimatedContainerLambda) this.second;
                // Like branch 3, the int goes to ItemRow as data, here in first position before
                // the item, and the flags are only updateChangedFlags(1).
                RatingComposables.ItemRow(i23, vehicleCarouselItem, animatedContainerLambda9, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 23:
                CallbackMarker callbackMarker = (CallbackMarker) this.first;
                AnimatedContainerLambda animatedContainerLambda10 = (AnimatedContainerLambda) this.second;
                int i24 = this.intArg;
                CallbackMarkerComposables.CallbackContent(callbackMarker, animatedContainerLambda10, composer, RecomposeScopeImplKt.updateChangedFlags(i24 | 1));
                break;
            case 24:
                MovingInDate movingInDate = (MovingInDate) this.first;
                LeaseTerm leaseTerm = (LeaseTerm) this.second;
                int i25 = this.intArg;
                RentalProfileScreenKt.renderMovingInAndLeaseTerm(movingInDate, leaseTerm, composer, RecomposeScopeImplKt.updateChangedFlags(i25 | 1));
                break;
            case 25:
                AdTitle adTitle = (AdTitle) this.first;
                AnimatedContainerLambda animatedContainerLambda11 = (AnimatedContainerLambda) this.second;
                int i26 = this.intArg;
                SponsoredContentComposables.AdTitleRow(adTitle, animatedContainerLambda11, composer, RecomposeScopeImplKt.updateChangedFlags(i26 | 1));
                break;
            case 26:
                // The map is read by its Map interface: keys are numbers used as tab ids, and each
                // value is a Pair of a label String and a number.
                Map metricMap = (MetricMap) this.first;
                int i27 = this.intArg;
                // This callback is wrapped below in a click handler for each tab, together with
                // that tab's key.
                Function1 function13 = (Function1) this.second;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // If the low two bits of the incoming flags are exactly 2, no change is reported,
                // and the composer may skip the whole body and jump to the group end. Any other
                // value, for example 0 or 1, makes the tabs compose again.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Sorting the keys fixes the tab order whatever order the map iterates in. For
                    // keys {3, 1, 2} the tabs come out as 1, 2, 3.
                    Iterable sorted = ListUtils.sorted(metricMap.keySet());
                    Iterator it = sorted.iterator();
                    while (it.hasNext()) {
                        int intValue = ((Number) it.next()).intValue();
                        // The lookup uses a boxed Integer, so it finds only entries whose key
                        // equals that Integer. A key with no value hits the throw below and aborts
                        // the loop midway.
                        Object obj3 = metricMap.get(Integer.valueOf(intValue));
                        if (obj3 != null) {
                            Pair pair = (Pair) obj3;
                            String str = (String) pair.getFirst();
                            int intValue2 = ((Number) pair.getSecond()).intValue();
                            boolean z = true;
                            // A tab is selected only when its key equals intArg. With keys 1, 2, 3
                            // and intArg 2, only the middle tab gets z = true.
                            if (i27 != intValue) {
                                z = false;
                            }
                            TabStyle basic = TabStyle.Basic;
                            // Reads the current theme's border shape from the composition local,
                            // so every tab follows the active theme.
                            BorderShape borderShape = ((ThemeColors2) composerImpl.consume(AppThemeProvider.LocalThemeColors)).borderShape;
                            float f = 0;
                            FixedCornerSize cornerSize = new FixedCornerSize(f);
                            // Copies the theme shape with two of its corner sizes replaced by
                            // zero-size corners. The mask 3 leaves the first two corner arguments
                            // at their defaults, taken from the source shape.
                            BorderShape copiedShape = BorderShape.copy(borderShape, null, null, new FixedCornerSize(f), cornerSize, 3);
                            Modifier.Companion companion = Modifier.Companion;
                            AnimatedContainerLambda modifier = ClickableModifiers.applyShape(companion, copiedShape);
                            // Reuse the remembered click callback unless one of its inputs changed.
                            boolean invalid = composerImpl.changed(z) | composerImpl.changedInstance(function13) | composerImpl.changed(intValue);
                            Object onClick = composerImpl.rememberedValue();
                            // The Empty sentinel means nothing was remembered yet, as on the first
                            // composition. In that case, or when an input changed, a new callback
                            // is built and stored in the slot.
                            if (invalid || onClick == Composer.Companion.getEmpty()) {
                                onClick = new EdgeActionCallback(intValue, function13, z);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            // Each tab gets its selected state, the remembered click callback, the
                            // shaped modifier and the label. Its content is a remembered
                            // composable lambda built from the Pair's number.
                            TabKt.TabWithDefaults(z, (Function0) onClick, modifier, str, null, null, false, basic, null, null, ComposableLambdaKt.rememberComposableLambda(1693206009, true, new ComposeContentLambda2(intValue2, 11, false), composerImpl, 54), composerImpl, 12582912, 6, 880);
                        } else {
                            // Raised when a sorted key maps to null. Tabs already emitted in this
                            // pass stay in the composition.
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    }
                } else {
                    // Taken when the composer decides to skip: the tabs drawn before are kept, and
                    // the map is not read.
                    composerImpl.skipToGroupEnd();
                }
                // Returns here directly because this branch handles composing and skipping itself,
                // unlike the others, which break to the shared return.
                return Unit.INSTANCE;
            case 27:
                TitleModel titleModel = (TitleModel) this.first;
                AnimatedContainerLambda animatedContainerLambda12 = (AnimatedContainerLambda) this.second;
                int i28 = this.intArg;
                LandingPageSections.showTitle(titleModel, animatedContainerLambda12, composer, RecomposeScopeImplKt.updateChangedFlags(i28 | 1));
                break;
            case 28:
                PlatformCompat platformCompat = (PlatformCompat) this.first;
                AnimatedContainerLambda animatedContainerLambda13 = (AnimatedContainerLambda) this.second;
                int i29 = this.intArg;
                // The only branch that calls a method on the stored object itself rather than a
                // static composable, so first must be a non-null PlatformCompat.
                platformCompat.ShowContent(animatedContainerLambda13, composer, RecomposeScopeImplKt.updateChangedFlags(i29 | 1));
                break;
            default:
                // Reached for classId 29 and any other value outside 0 to 28, so an unknown id
                // draws a transaction status instead of failing.
                AdViewStatusState adViewStatusState = (AdViewStatusState) this.first;
                AnimatedContainerLambda animatedContainerLambda14 = (AnimatedContainerLambda) this.second;
                int i30 = this.intArg;
                AdViewStatusScreens.showTransactionStatus(adViewStatusState, animatedContainerLambda14, composer, RecomposeScopeImplKt.updateChangedFlags(i30 | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the branch-7 instance: a label and a no-argument callback, with intArg kept as change
     * flags.
     */
    public ComposableLambda(CountedLabel first, Function0 second, int intArg) {
        this.classId = 7;
        this.first = first;
        this.second = second;
        this.intArg = intArg;
    }

    /**
     * Builds the branch-26 instance: a map of tabs, the key of the selected tab and the callback
     * the tab clicks go through.
     */
    public ComposableLambda(MetricMap first, int intArg, Function1 second) {
        this.classId = 26;
        this.first = first;
        this.intArg = intArg;
        this.second = second;
    }

    /**
     * Builds the branch-3 instance, where intArg is passed to AcceptanceRateRow as data rather
     * than as flags.
     */
    public ComposableLambda(FenneZo.AcceptanceRateLevel first, int intArg, AnimatedContainerLambda second, int i) {
        this.classId = 3;
        this.first = first;
        this.intArg = intArg;
        this.second = second;
    }

    /**
     * General constructor for every other branch. The caller must pair classId with objects of the
     * types that branch casts to, or invoke will throw.
     */
    public ComposableLambda(Object first, Object second, int intArg, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.intArg = intArg;
    }
}
