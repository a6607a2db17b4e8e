/*
 * Packs the arguments of one of sixteen composable calls, or a default call, into an object whose
 * invoke(Composer, Integer) replays that call during recomposition. Constructors store two Object
 * arguments and two int flag values, and either fix branch at 3, 4 or 14 or take it from the
 * caller. invoke casts the stored Objects to the types the chosen branch expects and calls the
 * target with the stored flags. Every field is final and set once, so an instance always redraws
 * the same call, and a branch that does not match the stored types fails with ClassCastException
 * only when invoke runs.
 */
package app.leadform2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.delivery4.DeliveryPickupPointComposables;
import app.dispatch8.ParcelDeliveryScreensKt;
import app.ads.callbacks.DashboardOnlineAdsComponents;
import app.ads.ui3.AdsComposables;
import app.calls.history.WellaDorObraRexUi;
import app.ui.support.DashboardComposables;
import app.ui.preview2.PreviewComponents;
import app.ui4.ComposableBlocks;
import app.userreport.ui.AlreadyReportedScreenKt;
import app.compose.screens.ProfileComposables;
import ads6.ListingItemsKt;
import ad.dialogs.DashboardOnlineAdUi;
import ad.options.state.AdSummaryCardUi;
import ad.ui.AdDashboardComposables;
import eltavan.AdOptionsUiKt;
import collections.IconResource;
import fd.AdDetailsUi;
import kb.ButtonState;
import map.marker.ScoreTierStateUi;
import messaging.ui.MessageContentKt;
import q0.StatusItems;
import ui.compose.util.ComposeUiUtils;
import util.checks.MetricMap;
import fr.ixvator.features.messagingconversation.models.MessageUiType;
import fr.ixvator.features.realestate.leadform.model.RealEstatePlanHeaderUIModel;
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi;
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUiKt;
import fr.ixvator.p2pcore.models.DeliveryAddress;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;

// Recomposition lambda shared by several composables; branch selects which one is redrawn.
public final class ComposableContentLambda implements Function2 {
    /**
     * Case selector for invoke: values 0 to 15 pick a specific target, and any other value falls
     * to the default IconLabel call.
     */
    public final int branch;
    /**
     * Flags for most targets, where invoke sets bit 0 before passing them on; in cases 1, 3, 6, 8,
     * 14 and the default it is passed as an ordinary int argument instead.
     */
    public final int changed;
    /**
     * Default mask for most targets, passed unchanged; in cases 1, 3, 6, 8 and the default it gets
     * bit 0 set and serves as the changed flags, and in case 14 it is a plain argument.
     */
    public final int defaultFlags;
    /**
     * Target's first data argument, such as a UI model, text or callback, cast to the branch's
     * type in invoke.
     */
    public final Object firstArg;
    /**
     * Usually the Modifier; in cases 3, 6, 8, 9 and 14 it holds a String, callback, MetricMap or
     * Integer instead.
     */
    public final Object secondArg;

    /**
     * Used for the PremiumOptionText call: branch is fixed at 3, so both strings and changed reach
     * it in parameter order.
     */
    public ComposableContentLambda(String firstArg, int changed, String secondArg, int defaultFlags) {
        this.branch = 3;
        this.firstArg = firstArg;
        this.changed = changed;
        this.secondArg = secondArg;
        this.defaultFlags = defaultFlags;
    }

    /**
     * General form for targets taking a value and a Modifier; the caller's branch must match the
     * stored types, since nothing is checked here.
     */
    public ComposableContentLambda(Object block, Object modifier, int changed, int defaultFlags, int branch) {
        this.branch = branch;
        this.firstArg = block;
        this.secondArg = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes branch 14 for labeledValueRow, keeping the label and its action.
     */
    public ComposableContentLambda(int changed, String firstArg, Function0 secondArg, int defaultFlags, int i3) {
        this.branch = 14;
        this.changed = changed;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes branch 4 for TitledSection; the Modifier goes to secondArg and the title lambda to
     * firstArg, the reverse of parameter order.
     */
    public ComposableContentLambda(Modifier modifier, ComposableLambda title, int changed, int defaultFlags) {
        this.branch = 4;
        this.secondArg = modifier;
        this.firstArg = title;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Same storage as the other general constructor, but with the int between the two Objects,
     * which suits targets taking an int between their two data arguments (cases 1, 3, 6, 8 and the
     * default).
     */
    public ComposableContentLambda(Object block, int changed, Object secondArg, int defaultFlags, int branch) {
        this.branch = branch;
        this.firstArg = block;
        this.changed = changed;
        this.secondArg = secondArg;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the current Composer first and an Integer second; the Integer's value is
        // discarded, so only the stored flags reach the target.
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.branch) {
            case 0:
                RealEstatePlanHeaderUIModel realEstatePlanHeaderUIModel = (RealEstatePlanHeaderUIModel) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                // Setting bit 0 before RecomposeScopeImplKt.z forces the callee to recompose; with changed 6 the
                // passed value derives from 7.
                int iZ = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LeadFormComponentsKt.PlanHeader(realEstatePlanHeaderUIModel, modifier, composer2, iZ, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ButtonState buttonState = (ButtonState) this.firstArg;
                Modifier modifier2 = (Modifier) this.secondArg;
                // Here defaultFlags carries the flags: with defaultFlags 4, the value handed to
                // updateChangedFlags is 4 | 1 = 5, while changed is a plain argument.
                ParcelDeliveryScreensKt.stepIcon(buttonState, this.changed, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 2:
                DeliveryAddress.RenbeLioPoint point = (DeliveryAddress.RenbeLioPoint) this.firstArg;
                Modifier modifier3 = (Modifier) this.secondArg;
                int iZ2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeliveryPickupPointComposables.DeliveryPickupPoint(point, modifier3, composer2, iZ2, this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                String primaryText = (String) this.firstArg;
                String description = (String) this.secondArg;
                int iZ3 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                AdOptionsUiKt.PremiumOptionText(primaryText, this.changed, description, composer2, iZ3);
                return Unit.INSTANCE;
            case 4:
                Modifier modifier4 = (Modifier) this.secondArg;
                ComposableLambda composableLambda = (ComposableLambda) this.firstArg;
                int iZ4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // TitledSection takes the flags and composer before the lambda and Modifier, so
                // the argument order differs from the model-first cases.
                AdOptionsUiKt.TitledSection(iZ4, this.defaultFlags, composer2, composableLambda, modifier4);
                return Unit.INSTANCE;
            case 5:
                ScoreTierStateUi tiers = (ScoreTierStateUi) this.firstArg;
                Modifier modifier5 = (Modifier) this.secondArg;
                int iZ5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableBlocks.StepIndicator(tiers, modifier5, composer2, iZ5, this.defaultFlags);
                return Unit.INSTANCE;
            case 6:
                DashboardOnlineAdUi ad = (DashboardOnlineAdUi) this.firstArg;
                Function1 onAdClicked = (Function1) this.secondArg;
                int iZ6 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                // AdCountLabel gets changed as an ordinary int between the ad and its click
                // callback, and defaultFlags | 1 as its flags.
                DashboardOnlineAdsComponents.AdCountLabel(ad, this.changed, onAdClicked, composer2, iZ6);
                return Unit.INSTANCE;
            case 7:
                AdDetailsUi state = (AdDetailsUi) this.firstArg;
                Modifier modifier6 = (Modifier) this.secondArg;
                int iZ7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdsComposables.AdDetails(state, modifier6, composer2, iZ7, this.defaultFlags);
                return Unit.INSTANCE;
            case 8:
                StatusItems statusItems = (StatusItems) this.firstArg;
                MetricMap metricMap = (MetricMap) this.secondArg;
                int iZ8 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                ComposeUiUtils.renderStatusItems(statusItems, this.changed, metricMap, composer2, iZ8);
                return Unit.INSTANCE;
            case 9:
                String title = (String) this.firstArg;
                // secondArg is an Integer count in this case, so a Modifier stored with branch 9
                // fails this cast.
                Integer num = (Integer) this.secondArg;
                int iZ9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DashboardComposables.TitleWithCount(title, num, composer2, iZ9, this.defaultFlags);
                return Unit.INSTANCE;
            case 10:
                Function1 onBackClick = (Function1) this.firstArg;
                Modifier modifier7 = (Modifier) this.secondArg;
                int iZ10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Argument order is flags, default mask, composer, Modifier, then the callback,
                // unlike the model-first cases.
                AlreadyReportedScreenKt.AlreadyReportedScreen(iZ10, this.defaultFlags, composer2, modifier7, onBackClick);
                return Unit.INSTANCE;
            case 11:
                MessageUiType.Text message = (MessageUiType.Text) this.firstArg;
                Modifier modifier8 = (Modifier) this.secondArg;
                int iZ11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessageContentKt.MessageText(message, modifier8, composer2, iZ11, this.defaultFlags);
                return Unit.INSTANCE;
            case 12:
                ConsumptionsFeatureUi consumptionsFeatureUi = (ConsumptionsFeatureUi) this.firstArg;
                Modifier modifier9 = (Modifier) this.secondArg;
                int iZ12 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConsumptionsFeatureUiKt.ConsumptionsFeature(consumptionsFeatureUi, modifier9, composer2, iZ12, this.defaultFlags);
                return Unit.INSTANCE;
            case 13:
                AdSummaryCardUi ad2 = (AdSummaryCardUi) this.firstArg;
                Modifier modifier10 = (Modifier) this.secondArg;
                int iZ13 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdDashboardComposables.AdSummaryCard(ad2, modifier10, composer2, iZ13, this.defaultFlags);
                return Unit.INSTANCE;
            case 14:
                String label = (String) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                // Only bit 0 is passed as flags, so none of the stored bits are folded in;
                // changed, label, action and defaultFlags go as plain arguments.
                int iZ14 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileComposables.labeledValueRow(this.changed, label, action, this.defaultFlags, composer2, iZ14);
                return Unit.INSTANCE;
            case 15:
                WellaDorObraRexUi ad3 = (WellaDorObraRexUi) this.firstArg;
                Modifier modifier11 = (Modifier) this.secondArg;
                int iZ15 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListingItemsKt.listingDetails(ad3, modifier11, composer2, iZ15, this.defaultFlags);
                return Unit.INSTANCE;
            // Reached for any branch outside 0 to 15, for example 16 or a negative value from a
            // general constructor.
            default:
                IconResource icon = (IconResource) this.firstArg;
                Modifier modifier12 = (Modifier) this.secondArg;
                PreviewComponents.IconLabel(icon, this.changed, modifier12, composer2, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
