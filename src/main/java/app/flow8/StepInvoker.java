/*
 * Dispatches a Compose call by a fixed index: each StepInvoker holds an index and a Modifier, and
 * its invoke, given a Composer, calls one of thirty composable targets with that Modifier, that
 * Composer and a constant flag, then returns Unit. The second invoke argument is ignored, so the
 * flags never depend on it. Which target runs depends only on index, fixed at construction.
 */
package app.flow8;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import sdk.ComposableSection;
import app.ui.compose15.VehicleAdHeader;

import kotlin.jvm.functions.Function2;

import app.appointment.ExitFlowComposablesKt;

import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionScreenKt;

import compose2.PayinScreens;

import app.compose11.ZalraRixComposables;

import ui.preview.PreviewButtons;

import fr.ixvator.features.accountpassword.AccountPasswordScreenKt;

import app.postconfirmation.DorsaVexContent;

import app.chart.DetailsScreenKt;

import app.dashboard.ui.DashboardScreens;

import app.payment.steps.RecentSearchComposables;

import app.landlord.listing.DashboardComposables;

import app.media2.ChatScreenKt;

import adview.tortenia.ListingComposablesKt;

import kotlin.Unit;

public final class StepInvoker implements Function2 {
    /**
     * Fixed at construction and read on every invoke; values 0 to 28 each have their own case, and
     * every other value goes to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument to every target; it is whatever Modifier the caller
     * supplied.
     */
    public final Modifier stepHandler;

    // The first argument is not used.
    public StepInvoker(int i, int index, Modifier stepHandler) {
        this.index = index;
        this.stepHandler = stepHandler;
    }

    /**
     * The first argument must be a Composer, since each case casts it; any other object raises
     * ClassCastException before the target runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The same Unit.INSTANCE is returned from all thirty branches, so the caller never gets a
        // target-specific result.
        Unit unitValue = Unit.INSTANCE;
        // Six of the thirty branches pass flag 7: indexes 3, 6, 7, 18, 22 and 27; the rest,
        // including the default, pass 1.
        switch (index) {
            case 0:
                // Most targets get RecomposeScopeImplKt.updateChangedFlags(1); a few get RecomposeScopeImplKt.updateChangedFlags(7). Keep each target's own argument
                // when moving cases.
                StepIndicatorKt.drawNextStep(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 1:
                StepIndicatorKt.drawCurrentStep(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            // Cases 2 and 3 draw the two username-selection texts; HelpText takes flag 1 and
            // FooterText takes 7.
            case 2:
                UsernameSelectionScreenKt.HelpText(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 3:
                UsernameSelectionScreenKt.FooterText(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unitValue;
            case 4:
                ComposableSection.Content(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            // Cases 5 to 7 call three PayinScreens targets; only showHeader takes flag 1, the
            // other two take 7.
            case 5:
                PayinScreens.showHeader(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 6:
                PayinScreens.showInfo(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unitValue;
            case 7:
                PayinScreens.showTitle(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unitValue;
            case 8:
                ZalraRixComposables.HighlightedTexts(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            // Cases 9 to 13 call the five ExitFlowComposablesKt targets in a row, all with flag 1.
            case 9:
                ExitFlowComposablesKt.appointmentHeader(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 10:
                ExitFlowComposablesKt.infoChipSection(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 11:
                ExitFlowComposablesKt.weightedSpacer(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 12:
                ExitFlowComposablesKt.prerequisitesContent(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 13:
                ExitFlowComposablesKt.checklistContent(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 14:
                PreviewButtons.previewPrimary(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 15:
                PreviewButtons.previewSecondary(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 16:
                VehicleAdHeader.Content(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            // Case 17 passes flag 1 and case 18 passes 7, though both targets live in
            // AccountPasswordScreenKt.
            case 17:
                AccountPasswordScreenKt.AccountPasswordIcon(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 18:
                AccountPasswordScreenKt.AccountPasswordTitle(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unitValue;
            case 19:
                DorsaVexContent.DepositTipsList(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 20:
                DetailsScreenKt.PricesSection(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 21:
                DashboardScreens.EmptyState(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            // Case 22 is the only target among cases 21 to 23 that takes flag 7.
            case 22:
                RecentSearchComposables.emptyState(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unitValue;
            case 23:
                DashboardComposables.renderEmptyView(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            // Cases 24 to 26 cover the three ChatScreenKt targets, each with flag 1.
            case 24:
                ChatScreenKt.showLoadingPlaceholders(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 25:
                ChatScreenKt.showAvatarRow(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 26:
                ChatScreenKt.showHorizontalDivider(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            // Cases 27 and 28 and the default share ListingComposablesKt; only HeaderSection takes
            // flag 7.
            case 27:
                ListingComposablesKt.HeaderSection(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unitValue;
            case 28:
                ListingComposablesKt.HeaderTitle(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            // Reached for index 29 and for any index outside 0 to 28, for example 30 or -1, which
            // all render ReviewCountLabel.
            default:
                ListingComposablesKt.ReviewCountLabel(stepHandler, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
        }
    }
}
