/*
 * Routes to one of thirty text composables through a single Function2 of composer and change
 * flags, the two-argument shape Compose invokes. actionId picks the target once at construction,
 * and invoke forwards the composer, the stored modifier and the stored string to it, then returns
 * Unit. Both constructors fill the same three fields, differing only in the order of the modifier
 * and string parameters.
 */
package app.ads.actions4;

import androidx.compose.runtime.RecomposeScopeImplKt;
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

public final class AdsActionComposable implements Function2 {
    /**
     * Chooses the target in invoke: 0 to 28 each map to a named function, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int actionId;
    /**
     * The Modifier from the constructor, passed as-is to whichever target is chosen.
     */
    public final Modifier state;
    /**
     * The string passed as the last argument to every target.
     */
    public final String argument;

    /**
     * The changed parameter is not stored; invoke builds its own flags for the target.
     */
    public AdsActionComposable(Modifier modifier, String argument, int changed, int actionId) {
        this.actionId = actionId;
        this.state = modifier;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second invoke argument is never read: each branch passes updateChangedFlags of a
        // fixed constant, 1 for most targets and 49 for cases 18, 22 and 26, so the flags reaching
        // a target never vary with the caller's.
        int action = this.actionId;
        // The cast happens before the switch, so a non-Composer first argument throws
        // ClassCastException whatever actionId is, default branch included.
        Composer composer = (Composer) composerArg;
        switch (action) {
            case 0: {
                PlaceholderViews.showText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 1: {
                SectionComposables.SectionTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 2: {
                SearchScreenKt.ResultsHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 3: {
                TwoFactorAuthNotificationKt.TitleText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 4: {
                TwoFactorAuthNotificationKt.Subtitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 5: {
                TwoFactorAuthNotificationKt.ContentText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 6: {
                BundleBottomBarKt.BottomBarDiscountRate(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 7: {
                BundleBottomBarKt.BottomBarInitialPrice(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 8: {
                BundleComposables.BundleLabelText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 9: {
                BundleComposables.BundleSubLabelText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 10: {
                ComponentsKt.TextLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 11: {
                ComponentsKt.HeaderText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 12: {
                VoucherViewsKt.showText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 13: {
                VoucherViewsKt.showCaption(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 14: {
                DashboardObrarexDetailsKt.OptionalSubtitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 15: {
                ObraRexScreensKt.OptionalCaption(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 16: {
                ObraRexScreensKt.OptionalSupportText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 17: {
                ObraRexScreensKt.OptionalLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 18: {
                // One of the three cases, with 22 and 26, that pass 49 rather than 1 to
                // updateChangedFlags.
                DiscountSummaryComposables.StyledText(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 19: {
                StepIndicatorKt.drawIndex(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 20: {
                ShippingComposables.showSectionTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 21: {
                ShippingComposables.showStrikePrice(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 22: {
                SenderFormScreens.FormLabel(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 23: {
                TextResolver.ResolvedText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 24: {
                ExitFlowComposablesKt.infoRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 25: {
                DetailsSections.SirenSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 26: {
                TextComponents.BodyText(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 27: {
                ProgressComponents.TitleText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            case 28: {
                EltaVanComposables.SubtitleText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
            // Reached for any actionId outside 0 to 28, for example 29 or -1, so an out-of-range
            // id renders DorsaVexContent.InfoLine instead of throwing.
            default: {
                DorsaVexContent.InfoLine(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.argument);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same three fields as the first constructor with the string and modifier swapped in
     * the parameter list; changed is again not kept.
     */
    public AdsActionComposable(String argument, Modifier modifier, int changed, int actionId) {
        this.actionId = actionId;
        this.argument = argument;
        this.state = modifier;
    }
}
