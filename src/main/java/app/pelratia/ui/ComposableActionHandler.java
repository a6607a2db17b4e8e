/*
 * Adapts one of thirty composable calls to the Compose lambda shape (Composer, Int) -> Unit. The
 * constructor fixes kind and a Modifier. Every invoke switches on kind, casts its arguments and
 * calls the matching composable with that Modifier, the Composer and a constant changed-flag
 * value. The handler keeps no other state, so one instance draws the same element each time it
 * runs, and the different kinds let a single class stand in for many small lambdas.
 */
package app.pelratia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.support.AdoptionScreensKt;
import app.ui.support.DateFormatUtils;
import app.ui.support.PriceEstimationViewKt;
import app.ui.support.PurchaseMappers;
import app.ui.support.RecommendationContent;
import app.ui.support.TwoFactorAuthComposables;

import androidx.compose.ui.Modifier;

import app.ui4.ConfirmationComposables;

import app.carousel.ComposeHelpers;

import app.info.InfoScreenComposables;

import app.obvenex.compose.IsbnScanScreensKt;

import app.callbacks8.CategoryComposables;

import app.ui.compose15.ThemeIcons;

import notificationcenter.ui.NotificationItemComposables;

import payment.ui.PaymentComposables;

import validatecode.ui.ValidateCodeComposablesKt;

import legals.UpsellStepsKt;

import fr.ixvator.features.dralatra.ui.premium.UpsellScreenKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.compose15.ListingComposables;
import app.compose.runtime.RuntimeComposables;

public final class ComposableActionHandler implements Function2 {

    /**
     * Selects the target. Values 0 to 28 map to their own methods, and any other value, negative
     * or above 28, falls through to invokeTarget29.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever composable kind selects; the handler never alters it.
     */
    public final Modifier target;

    // The first argument is accepted but not used.
    public ComposableActionHandler(int ignored, int kind, Modifier target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * composer must be a Composer and snapshot a non-null Integer. Anything else fails with
     * ClassCastException, and a null snapshot throws NullPointerException when it is unboxed for
     * the int parameter.
     */
    @Override
    public Object invoke(Object composer, Object snapshot) {
        return switch (kind) {
            // Each case casts again because Function2 hands over plain Objects; the unboxed int is
            // passed along but is not used by the target methods.
            case 0 -> invokeTarget0((Composer) composer, (Integer) snapshot);
            case 1 -> invokeTarget1((Composer) composer, (Integer) snapshot);
            case 2 -> invokeTarget2((Composer) composer, (Integer) snapshot);
            case 3 -> invokeTarget3((Composer) composer, (Integer) snapshot);
            case 4 -> invokeTarget4((Composer) composer, (Integer) snapshot);
            case 5 -> invokeTarget5((Composer) composer, (Integer) snapshot);
            case 6 -> invokeTarget6((Composer) composer, (Integer) snapshot);
            case 7 -> invokeTarget7((Composer) composer, (Integer) snapshot);
            case 8 -> invokeTarget8((Composer) composer, (Integer) snapshot);
            case 9 -> invokeTarget9((Composer) composer, (Integer) snapshot);
            case 10 -> invokeTarget10((Composer) composer, (Integer) snapshot);
            case 11 -> invokeTarget11((Composer) composer, (Integer) snapshot);
            case 12 -> invokeTarget12((Composer) composer, (Integer) snapshot);
            case 13 -> invokeTarget13((Composer) composer, (Integer) snapshot);
            case 14 -> invokeTarget14((Composer) composer, (Integer) snapshot);
            case 15 -> invokeTarget15((Composer) composer, (Integer) snapshot);
            case 16 -> invokeTarget16((Composer) composer, (Integer) snapshot);
            case 17 -> invokeTarget17((Composer) composer, (Integer) snapshot);
            case 18 -> invokeTarget18((Composer) composer, (Integer) snapshot);
            case 19 -> invokeTarget19((Composer) composer, (Integer) snapshot);
            case 20 -> invokeTarget20((Composer) composer, (Integer) snapshot);
            case 21 -> invokeTarget21((Composer) composer, (Integer) snapshot);
            case 22 -> invokeTarget22((Composer) composer, (Integer) snapshot);
            case 23 -> invokeTarget23((Composer) composer, (Integer) snapshot);
            case 24 -> invokeTarget24((Composer) composer, (Integer) snapshot);
            case 25 -> invokeTarget25((Composer) composer, (Integer) snapshot);
            case 26 -> invokeTarget26((Composer) composer, (Integer) snapshot);
            case 27 -> invokeTarget27((Composer) composer, (Integer) snapshot);
            case 28 -> invokeTarget28((Composer) composer, (Integer) snapshot);
            // The default covers every kind outside 0 to 28; for example, kind 30 and kind -1 both
            // render ConfirmationComposables.Title.
            default -> invokeTarget29((Composer) composer, (Integer) snapshot);
        };
    }

    /**
     * Each invokeTarget method ignores changed and passes updateChangedFlags of a constant
     * instead, so the caller's change bits never reach the composable. For example,
     * invoke(composer, 6) with kind 0 still hands PhotoSwitchRow updateChangedFlags(1). The Unit
     * return satisfies Function2.
     */
    private Unit invokeTarget0(Composer composer, int changed) {
        DepositPhotoComponents.PhotoSwitchRow(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Kinds 0 and 1 both call DepositPhotoComponents, for the switch row and the info banner, with
     * flag value 1.
     */
    private Unit invokeTarget1(Composer composer, int changed) {
        DepositPhotoComponents.PhotoInfoBanner(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget2(Composer composer, int changed) {
        // Kinds 2, 3 and 4 draw the row, header and footer from ListingComposables with the same
        // Modifier and flag value 1.
        ListingComposables.listingRow(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget3(Composer composer, int changed) {
        ListingComposables.listingHeader(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget4(Composer composer, int changed) {
        ListingComposables.listingFooter(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * One of the kinds that pass 7 instead of 1; the others are 10, 11, 22, 23, 24, 26, 27 and 29.
     */
    private Unit invokeTarget5(Composer composer, int changed) {
        NotificationItemComposables.NotificationDivider(target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    /**
     * Kind 6 passes the Modifier to the ThemeIcons icon row; like most kinds, it uses flag value
     * 1.
     */
    private Unit invokeTarget6(Composer composer, int changed) {
        ThemeIcons.ThemeIconRow(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget7(Composer composer, int changed) {
        AdoptionScreensKt.SupportLabel(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget8(Composer composer, int changed) {
        TwoFactorAuthComposables.TwoFactorHelpSection(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget9(Composer composer, int changed) {
        // Kind 9 reaches UpsellStepsKt, while kinds 10 and 11 below reach UpsellScreenKt with flag
        // value 7.
        UpsellStepsKt.stepsSection(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget10(Composer composer, int changed) {
        UpsellScreenKt.UpsellImages(target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget11(Composer composer, int changed) {
        UpsellScreenKt.UpsellActionButton(target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget12(Composer composer, int changed) {
        InfoScreenComposables.infoContent(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget13(Composer composer, int changed) {
        DateFormatUtils.supportSection(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget14(Composer composer, int changed) {
        PurchaseMappers.PreviewWrapper(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Kinds 15 and 16 both call RecommendationContent, one for a padded container and one for a
     * title, each with flag value 1.
     */
    private Unit invokeTarget15(Composer composer, int changed) {
        RecommendationContent.showPaddedContainer(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget16(Composer composer, int changed) {
        RecommendationContent.showTitle(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget17(Composer composer, int changed) {
        // Kind 17 places the scan toolbar; its Modifier comes only from the constructor, not from
        // the composer.
        IsbnScanScreensKt.ScanToolbar(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget18(Composer composer, int changed) {
        PriceEstimationViewKt.EstimationDivider(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget19(Composer composer, int changed) {
        // Kinds 19 and 20 share CategoryComposables; both take the handler's Modifier and flag
        // value 1.
        CategoryComposables.titleAndSubtitle(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget20(Composer composer, int changed) {
        CategoryComposables.captionText(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget21(Composer composer, int changed) {
        RuntimeComposables.wrapContent(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget22(Composer composer, int changed) {
        // Kinds 22 to 24 cover the details, title and subtitle from PaymentComposables, all with
        // flag value 7.
        PaymentComposables.PaymentDetails(target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget23(Composer composer, int changed) {
        PaymentComposables.PaymentTitle(target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget24(Composer composer, int changed) {
        PaymentComposables.PaymentSubtitle(target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget25(Composer composer, int changed) {
        // Kind 25 shows the validate-code help section with flag value 1.
        ValidateCodeComposablesKt.HelpSection(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget26(Composer composer, int changed) {
        // Kind 26 is the only ComposeHelpers call, and it uses flag value 7.
        ComposeHelpers.showTypingIndicator(target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget27(Composer composer, int changed) {
        ConfirmationComposables.Subtitle(target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

    private Unit invokeTarget28(Composer composer, int changed) {
        // Kind 28 is the one ConfirmationComposables call given 1; Subtitle at kind 27 and Title
        // at the default both get 7.
        ConfirmationComposables.Divider(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Serves kind 29 and every unlisted kind, so an out-of-range kind renders this title rather
     * than throwing.
     */
    private Unit invokeTarget29(Composer composer, int changed) {
        ConfirmationComposables.Title(target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
