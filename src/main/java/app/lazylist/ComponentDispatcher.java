/*
 * Restarts one of many composables that each take a modifier and a string. $kind is fixed at
 * construction and picks the target, and invoke passes the composer and changed flags to that
 * target. Most kinds pass a forced flag of 1, and a few pass 7 or 49. Kinds 7 and 13 render inline
 * instead, and use the incoming changed argument to decide whether to draw or skip the group. Any
 * kind outside 0 to 28 falls through to ValidateCodeComposablesKt.LabelText, and every path
 * returns Unit.
 */
package app.lazylist;

import app.compose.material.TextComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.text.TextStyle2;
import androidx.compose.ui.Modifier;
import app.info.InfoScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.p2p.composables.LabelessParcelComposables;
import adview.callbacks.ParcelComposablesKt;
import app.ui.compose15.BannerComposables;
import app.ui.compose15.SelroTecComposables;
import app.ui.screens2.DepositComposablesKt;
import app.booking.compose.FenneZoComposablesKt;
import app.feature.search.ProfileComposables;
import app.realestate.content.DashboardAdComposables;
import app.listing.actions.RentalProfileScreenKt;
import app.holidays.actions.HostHolidaysScreens;
import app.holidays.bookingmanagement.HostAdBookingComposables;
import app.compose.content.JobApplicationScreensKt;
import app.compose9.AdOfferComposables;
import app.order.screens.OrderScreensKt;
import adreport.ui.AdReportComponents;
import adtype.CheckoutSummaryKt;
import adtype.ShippingComposables;
import validatecode.ui.ValidateCodeComposablesKt;
import ui.theme.AppTypography;
import ui.theme.ThemeLocals;
import fr.ixvator.libraries.adviewshared.media.activities.pictures.AdMediaPicturesComposables;

public final class ComponentDispatcher implements Function2 {
    // Selects which composable this lambda restarts.
    public final int $kind;
    /**
     * Every kind receives both of these values. The delegating kinds pass them after the flags and
     * the composer, as modifier and then text.
     */
    public final String $text;
    public final Modifier $modifier;

    /**
     * Stores kind, text and modifier as given. Its parameter order differs from the other
     * constructor, which takes text first.
     */
    public ComponentDispatcher(int kind, Modifier modifier, String text) {
        this.$kind = kind;
        this.$text = text;
        this.$modifier = modifier;
    }

    /**
     * Called with the composer and a packed changed int. Only kinds 7 and 13 read that int; the
     * other kinds pass a fixed value through updateChangedFlags before they delegate.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        switch (this.$kind) {
            case 0:
                // Flag 1 sets only the low bit. This is the same bit the inline kinds read as the
                // flags argument of shouldExecute, so the target runs as a forced call.
                SelroTecComposables.TitleText(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 1:
                FenneZoComposablesKt.AdTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 2:
                // 7 is binary 111, which is the low bit plus the two bits above it. Kinds 2, 3 and
                // 4 all pass it.
                ProfileComposables.bodyText(RecomposeScopeImplKt.updateChangedFlags(7), composer, $modifier, $text);
                break;
            case 3:
                ProfileComposables.captionText(RecomposeScopeImplKt.updateChangedFlags(7), composer, $modifier, $text);
                break;
            case 4:
                ProfileComposables.secondaryText(RecomposeScopeImplKt.updateChangedFlags(7), composer, $modifier, $text);
                break;
            case 5:
                DashboardAdComposables.AdImage(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 6:
                LabelessParcelComposables.showTextBlock(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 7: {
                // Examples: changed 2 (binary 10) gives parametersChanged false and flags 0.
                // Changed 3 gives true and 1. Changed 0 gives true and 0.
                int changed = (Integer) object2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, the body does not run and skipToGroupEnd keeps
                // what this group showed before.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The style is read from the LocalAppTypography composition local at this
                    // point, so the Text takes whatever typography the enclosing theme provides.
                    TextStyle2 style = ((AppTypography) composerImpl.consume(ThemeLocals.LocalAppTypography)).body;
                    TextComposables.Text($text, $modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0,
                            65532);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8:
                // 49 is binary 110001, which is the low bit plus bits 4 and 5. Kinds 8, 9 and 27
                // use it.
                RentalProfileScreenKt.renderInfoBanner(RecomposeScopeImplKt.updateChangedFlags(49), composer, $modifier, $text);
                break;
            case 9:
                RentalProfileScreenKt.renderPresentationCard(RecomposeScopeImplKt.updateChangedFlags(49), composer, $modifier, $text);
                break;
            case 10:
                ParcelComposablesKt.ShippingTypeSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 11:
                AdReportComponents.TitleText(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 12:
                HostHolidaysScreens.renderText(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 13: {
                // Uses the same skip test as kind 7. When the body runs, avatarOrPicture gets
                // changed 0 instead of a forced flag, and that is the only difference from kind
                // 14, which calls the same composable with 1.
                int changed = (Integer) object2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    CheckoutSummaryKt.avatarOrPicture(0, composerImpl, $modifier, $text);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
                // Restart form of the composable that kind 13 draws inline.
                CheckoutSummaryKt.avatarOrPicture(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 15:
                ShippingComposables.PickupAddress(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 16:
                HostAdBookingComposables.SectionTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 17:
                SelroTecComposables.InfoRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 18:
                JobApplicationScreensKt.AdImage(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 19:
                AdMediaPicturesComposables.PlaceholderText(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 20:
                AdOfferComposables.LocationRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 21:
                AdOfferComposables.MultiApplyTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 22:
                AdOfferComposables.CompanyName(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 23:
                AdOfferComposables.TextLine(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 24:
                OrderScreensKt.showPickupCode(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 25:
                DepositComposablesKt.showCaptionText(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 26:
                DepositComposablesKt.showSubtitleText(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            case 27:
                BannerComposables.showBanner(RecomposeScopeImplKt.updateChangedFlags(49), composer, $modifier, $text);
                break;
            case 28:
                InfoScreenComposables.bulletItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
            default:
                // Reached by every value outside 0 to 28, negative values included.
                ValidateCodeComposablesKt.LabelText(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier, $text);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Alternate constructor that takes text first and kind last. It stores the same three fields
     * as the other constructor.
     */
    public ComponentDispatcher(String text, Modifier modifier, int i, int kind) {
        this.$kind = kind;
        this.$text = text;
        this.$modifier = modifier;
    }
}
