/*
 * Serves as a shared Compose restart lambda for composables that take just a Modifier and one int.
 * The runtime calls invoke with a Composer and an Integer; the Integer is null-checked once before
 * the switch, and kind chooses which composable to call again. value is usually the composable's
 * own argument, paired with a constant mask of 1 or 49. For the composables that take only a
 * Modifier, value becomes the changed mask after being OR-ed with 1. Every call returns Unit.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.compose15.SelroTecComposables;
import app.ui.compose15.IndexComposables;
import app.ui.compose15.PlaceholderComposables;
import app.ui.compose15.ProgressComponents;

import app.ui.support.AdComposables;

import androidx.compose.ui.Modifier;

import app.ui4.AdCriteriaKt;
import app.ui4.HelperTextComposables;
import app.ui4.ConfirmationComposables;
import app.ui4.WebViewSupport;
import app.ui4.ComposableBlocks;
import app.ui4.TypologyComposables;
import app.ui4.LabelComposables;

import ad.options.AdOptionsComposablesKt;

import app.ui.compose4.AmountFormatting;

import app.screens.SearchResultComposables;

import app.ui.compose8.IconSection;

import app.redirect.LearnMoreComposablesKt;

import app.purchase.conformity.DashboardSections;

import fr.ixvator.features.belvotro.ui.BelvoTroComposablesKt;

import app.holidays.actions.HostHolidaysScreens;

import app.compose.sections.ContactSectionComposables;

import adtype.CheckoutSummaryKt;

import app.buttons.ButtonLayouts;

import com.fenlelia.libraries.kbishandler.ui.KbisHandlerComposablesKt;

import velvelix.ui.BundleBottomBarKt;

import kotlin.jvm.functions.Function2;

public final class RouteLambda implements Function2 {
    /**
     * Set by every constructor from a caller argument, so 0 to 28 map to explicit cases and any
     * other value falls to default.
     */
    public final int kind;
    /**
     * Handed unchanged to every branch as that composable's modifier argument.
     */
    public final Modifier modifier;
    /**
     * Passed straight through in most cases. In cases 0, 6, 9, 14, 15, 17 and 18 it is OR-ed with
     * 1 and becomes the changed mask.
     */
    public final int value;

    /**
     * The three overloads differ only in parameter order; the extra int i in the other two is not
     * stored.
     */
    public RouteLambda(int value, int kind, Modifier modifier) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
    }

    public RouteLambda(int value, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.value = value;
        this.modifier = modifier;
    }

    public RouteLambda(Modifier modifier, int i, int value, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The Composer cast and the Integer null-check run before the switch, so they apply to
        // every kind alike.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Example: value 0 gives a mask of 0 | 1 = 1 before updateChangedFlags, and only
                // the Modifier is passed as an argument.
                CalendarAvailabilitiesStatusContent.AlertMessage(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                break;
            case 1:
                // value is the composable's argument here, paired with a fixed mask of 1.
                SelroTecComposables.ProsCountText(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 2:
                DashboardSections.SectionTitle(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 3:
                // The mask is passed before value here, unlike in case 1, so the stored int lands
                // in the second slot.
                LearnMoreComposablesKt.IconImage(RecomposeScopeImplKt.updateChangedFlags(1), this.value, composer, this.modifier);
                break;
            case 4:
                AdOptionsComposablesKt.adOptionIcon(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 5:
                BelvoTroComposablesKt.BelvoTroIcon(RecomposeScopeImplKt.updateChangedFlags(1), this.value, composer, this.modifier);
                break;
            case 6:
                // As in cases 0, 9, 14, 15, 17 and 18, this composable receives only the Modifier,
                // so value serves solely as the changed mask.
                AdComposables.showHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                break;
            case 7:
                // Uses 49 instead of 1 as the fixed mask, as kinds 26 and 27 do; the number is not
                // derived from any field.
                AmountFormatting.AmountLabel(this.value, RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier);
                break;
            case 8:
                SearchResultComposables.ResultsCountLabel(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 9:
                IconSection.IconSectionContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                break;
            case 10:
                WebViewSupport.SupportHeader(RecomposeScopeImplKt.updateChangedFlags(1), this.value, composer, this.modifier);
                break;
            case 11:
                HelperTextComposables.HelperText(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 12:
                HostHolidaysScreens.renderAdsCount(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 13:
                HostHolidaysScreens.renderEmptyState(RecomposeScopeImplKt.updateChangedFlags(1), this.value, composer, this.modifier);
                break;
            case 14:
                ContactSectionComposables.SectionDivider(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                break;
            case 15:
                CheckoutSummaryKt.defaultAvatar(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                break;
            case 16:
                IndexComposables.IndexLabel(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 17:
                PlaceholderComposables.Placeholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                break;
            case 18:
                ProgressComponents.ProgressIndicatorDefault(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                break;
            case 19:
                ButtonLayouts.WeightedButtons(RecomposeScopeImplKt.updateChangedFlags(1), this.value, composer, this.modifier);
                break;
            case 20:
                ButtonLayouts.IconHeader(RecomposeScopeImplKt.updateChangedFlags(1), this.value, composer, this.modifier);
                break;
            case 21:
                TypologyComposables.CountBadge(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 22:
                LabelComposables.Label(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 23:
                AdCriteriaKt.counterBadge(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 24:
                ConfirmationComposables.InfoRow(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 25:
                KbisHandlerComposablesKt.ResourceHeading(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            case 26:
                KbisHandlerComposablesKt.ResourceCaption(this.value, RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier);
                break;
            case 27:
                KbisHandlerComposablesKt.ResourceText(this.value, RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier);
                break;
            case 28:
                ComposableBlocks.Divider(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
            default:
                // Reached for kind 29 and for any value outside 0 to 28, including negative ones.
                BundleBottomBarKt.BundleBottomBar(this.value, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                break;
        }
        // All branches fall through to here, so invoke yields Unit for every kind.
        return Unit.INSTANCE;
    }
}
