package app.ads.actions4;

import app.compose.runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.compose15.ProgressComponents;
import app.ui.compose15.TextComponents;
import app.ui.compose15.TextResolver;

import androidx.compose.ui.Modifier;

import app.ui4.PlaceholderViews;
import app.ui4.SectionComposables;
import app.ui4.SearchScreenKt;
import app.ui4.VoucherViewsKt;

import app.authent.twofactor.TwoFactorAuthNotificationKt;

import velvelix.ui.BundleBottomBarKt;
import velvelix.ui.BundleComposables;

import dashboard.obrarex.ui.ObraRexScreensKt;

import app.lambda2.ComponentsKt;

import fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt;

import app.appointment.ExitFlowComposablesKt;

import app.categories.DetailsSections;

import adview.facetoface.ShippingComposables;

import app.flow8.StepIndicatorKt;

import p2p.oblarex.SenderFormScreens;

import app.oblarex.effects.DiscountSummaryComposables;

import adview.titleprice.ui.EltaVanComposables;

import app.postconfirmation.DorsaVexContent;

import kotlin.jvm.functions.Function2;

/**
 * One class serves many text composables; actionId picks which one runs, each drawn with the same
 * modifier and string.
 */
public final class AdsActionComposable implements Function2 {
    public final int actionId;
    public final Modifier state;
    public final String argument;

    /**
     * The changed argument is not stored; every branch passes its own fixed flags instead.
     */
    public AdsActionComposable(Modifier modifier, String str, int changed, int actionId) {
        this.actionId = actionId;
        this.state = modifier;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any id outside 0 to 28 falls to the default branch, so an unknown id still draws the
        // last composable rather than failing.
        int action = this.actionId;
        Composer composer = (Composer) composerArg;
        switch (action) {
            case 0: {
                // update(1) forces the call to recompose with fresh change flags instead of
                // skipping on cached parameters.
                PlaceholderViews.showText(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 1: {
                SectionComposables.SectionTitle(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 2: {
                SearchScreenKt.ResultsHeader(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 3: {
                TwoFactorAuthNotificationKt.TitleText(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 4: {
                TwoFactorAuthNotificationKt.Subtitle(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 5: {
                TwoFactorAuthNotificationKt.ContentText(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 6: {
                BundleBottomBarKt.BottomBarDiscountRate(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 7: {
                BundleBottomBarKt.BottomBarInitialPrice(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 8: {
                BundleComposables.BundleLabelText(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 9: {
                BundleComposables.BundleSubLabelText(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 10: {
                ComponentsKt.TextLabel(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 11: {
                ComponentsKt.HeaderText(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 12: {
                VoucherViewsKt.showText(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 13: {
                VoucherViewsKt.showCaption(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 14: {
                DashboardObrarexDetailsKt.OptionalSubtitle(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 15: {
                ObraRexScreensKt.OptionalCaption(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 16: {
                ObraRexScreensKt.OptionalSupportText(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 17: {
                ObraRexScreensKt.OptionalLabel(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 18: {
                // This branch and cases 22 and 26 pass 49 instead of 1, sending extra change bits
                // that these composables expect; keep each value with its target.
                DiscountSummaryComposables.StyledText(ChangedFlags.update(49), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 19: {
                StepIndicatorKt.drawIndex(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 20: {
                ShippingComposables.showSectionTitle(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 21: {
                ShippingComposables.showStrikePrice(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 22: {
                SenderFormScreens.FormLabel(ChangedFlags.update(49), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 23: {
                TextResolver.ResolvedText(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 24: {
                ExitFlowComposablesKt.infoRow(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 25: {
                DetailsSections.SirenSection(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 26: {
                TextComponents.BodyText(ChangedFlags.update(49), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 27: {
                ProgressComponents.TitleText(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 28: {
                EltaVanComposables.SubtitleText(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            default: {
                DorsaVexContent.InfoLine(ChangedFlags.update(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the other constructor with the argument order swapped so both call shapes
     * build identical instances.
     */
    public AdsActionComposable(String str, Modifier modifier, int changed, int actionId) {
        this.actionId = actionId;
        this.argument = str;
        this.state = modifier;
    }
}
