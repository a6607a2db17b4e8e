/*
 * Single Function2 class that reruns one of thirty composables, chosen by caseIndex, with the
 * captured modifier and the current composer. Each call null-checks the Integer argument, picks
 * the target in the switch, passes a fixed value through updateChangedFlags and returns Unit.
 */
package app.meldevik.ui;

import kotlin.Unit;

import app.ui.compose15.DeliveryCheckKt;

import app.ui4.ComposeUtils2;

public final class ComposableDispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;

    public final androidx.compose.ui.Modifier modifier;

    public ComposableDispatchLambda(int ignored, int caseIndex, androidx.compose.ui.Modifier modifier) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        int caseIdx = this.caseIndex;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) value).getClass();
        // caseIndex values 0 to 28 each select one target; every other value, negatives included,
        // reaches the default TipsList branch, so a new target needs its own case number before
        // the default.
        switch (caseIdx) {
            case 0:
                // Cases 0 to 5 all target AvailabilityScreensKt sections and all pass
                // updateChangedFlags(1).
                AvailabilityScreensKt.showHintSection(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                AvailabilityScreensKt.showThirdSection(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                AvailabilityScreensKt.showSectionWithTitle(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                AvailabilityScreensKt.showSectionList(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                AvailabilityScreensKt.showFourthSection(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                AvailabilityScreensKt.showPromptSection(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                // From here the literal varies per target: cases 6, 7, 8, 12, 17, 20, 21, 23, 25,
                // 26, 27 and the default pass 7, all others 1, so moving or copying a case must
                // keep its literal.
                app.realestate.tenant.SharingLinkItems.SharingSeparator(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 7:
                ComposeUtils2.showSupportSection(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 8:
                // Cases 8 and 9 share PasswordSelectionComposables but differ in flags: HelperText
                // gets 7, Title gets 1.
                fr.ixvator.features.dallatra.passwordselection.PasswordSelectionComposables.HelperText(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 9:
                fr.ixvator.features.dallatra.passwordselection.PasswordSelectionComposables.Title(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 10:
                // Cases 10 and 13 each target a single composable from its own class, both with 1.
                obvenex.condition.AdRegionContinuation.Content(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 11:
                // Cases 11 and 12 both target PhoneNumberSelectionScreen; Caption takes 1 and
                // Description takes 7.
                fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionScreen.Caption(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 12:
                fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionScreen.Description(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 13:
                fr.ixvator.features.dorranix.ui.PortalProComposables.CenteredBox(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 14:
                // Cases 14 and 15 share DashboardObrarexDetailsKt and both pass 1.
                fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt.EmptyStateContent(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 15:
                fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt.EmptyIllustration(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 16:
                // Cases 16 to 21 cover six PhoneNumberInputContent composables; Header, Title and
                // Icon take 1, while Subtitle, Hint and Description take 7.
                app.phonenumber.bottomsheet.PhoneNumberInputContent.Header(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 17:
                app.phonenumber.bottomsheet.PhoneNumberInputContent.Subtitle(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 18:
                app.phonenumber.bottomsheet.PhoneNumberInputContent.Title(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 19:
                app.phonenumber.bottomsheet.PhoneNumberInputContent.Icon(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 20:
                app.phonenumber.bottomsheet.PhoneNumberInputContent.Hint(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 21:
                app.phonenumber.bottomsheet.PhoneNumberInputContent.Description(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 22:
                // Cases 22 and 23 share CardFormComponents: EmptySavedCardsMessage takes 1,
                // BrandSelector takes 7.
                payment.cardform.ui.CardFormComponents.EmptySavedCardsMessage(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 23:
                payment.cardform.ui.CardFormComponents.BrandSelector(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 24:
                // Cases 24 and 25 target KycFormScreensKt with 1 and 7, while 26 and 27 both pass
                // 7 to RalneraDashboardKt.
                app.events3.KycFormScreensKt.LoadingOverlay(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 25:
                app.events3.KycFormScreensKt.DocumentPreviewSection(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 26:
                fr.ixvator.features.ralnera.RalneraDashboardKt.LoadingScreen(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 27:
                fr.ixvator.features.ralnera.RalneraDashboardKt.EmptyScreen(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 28:
                // Case 28 and the default both target DeliveryCheckKt: SectionTitle with 1, and
                // TipsList with 7 for any unmatched index.
                DeliveryCheckKt.SectionTitle(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                DeliveryCheckKt.TipsList(this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
        }
        // Every branch breaks, so at most one composable runs per call.
        return Unit.INSTANCE;
    }
}
