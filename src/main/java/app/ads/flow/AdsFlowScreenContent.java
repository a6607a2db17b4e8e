/*
 * Adapts one of eighteen screen or button composables to a two-argument function of (Composer,
 * Integer), so it can be passed wherever a Function2 is expected. The constructor captures a label
 * text, a Modifier and a click callback. invoke switches on variant, calls the chosen composable
 * with those three values, the composer and a changed-flag value, and returns Unit. Nothing is
 * read back, so an instance holds no state beyond its final fields.
 */
package app.ads.flow;

import app.location.compose.ComposeScreens;
import app.location.compose.SearchLocationScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import adreport.ui.AdReportComponents;
import kotlin.Unit;
import app.ui.compose15.ContentCardComposables;
import app.ui.compose15.ScreenComposables;
import app.ui.support.TwoFactorAuthComposables;
import app.ui4.PaymentMethodsComposables;
import app.ui4.ViewUtils;
import app.ui.dynamicform.DepositFormContent;
import app.meldevik.ui.AvailabilityScreensKt;
import app.obmeno.ObmeNoSettingsScreenKt;
import app.ui.theme.OnlineStoreComposablesKt;
import welroren.ui.WelrorenIndexComposables;
import app.booking.refusal.BookingRefusalComposables;
import app.dashboard.obrarex2.ObraRexScreens;
import app.inappupdate.ui.ImpossibleUpdateScreens;
import accountemail.AccountEditEmailScreen;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdsFlowScreenContent implements Function2 {
    /**
     * Chooses the target in invoke: 0 to 16 each name one case, and every other value, such as 17
     * or -1, falls to the default AccountEditEmailBody call.
     */
    public final int variant;
    /**
     * Passed as the last argument in every case, after onClick.
     */
    public final String text;
    /**
     * Passed third in every case, right after the composer.
     */
    public final Modifier modifier;
    /**
     * Handed unchanged to the target; invoke never calls it itself.
     */
    public final Function0 onClick;

    /**
     * Fills the same four fields as the other constructor; the two overloads differ only in
     * whether modifier or onClick comes second.
     */
    public AdsFlowScreenContent(String text, Modifier modifier, Function0 onClick, int i, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /**
     * obj must be a Composer and obj2 an Integer. Each case casts both, so another type throws
     * ClassCastException and a null obj2 throws NullPointerException when unboxed. The Integer's
     * value is read and then dropped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Exactly one composable call runs per invoke; each case ends in break, so control never
        // falls through from one target to the next.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every case passes its arguments in the same order: changed flags, composer,
                // modifier, onClick, text. Most cases feed the constant 1 into updateChangedFlags.
                TwoFactorAuthComposables.TwoFactorAuthScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.text);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchLocationScreensKt.SupportButton(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.modifier, this.onClick, this.text);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeScreens.renderSupportPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer3, this.modifier, this.onClick, this.text);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdReportComponents.TopBar(RecomposeScopeImplKt.updateChangedFlags(1), composer4, this.modifier, this.onClick, this.text);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ViewUtils.showTopBar(RecomposeScopeImplKt.updateChangedFlags(1), composer5, this.modifier, this.onClick, this.text);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                DepositFormContent.showDismissibleMessage(RecomposeScopeImplKt.updateChangedFlags(1), composer6, this.modifier, this.onClick, this.text);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This case and case 12 feed 385 into updateChangedFlags instead of 1, so these
                // targets receive different changed flags from most others.
                ScreenComposables.UrlWebViewScreen(RecomposeScopeImplKt.updateChangedFlags(385), composer7, this.modifier, this.onClick, this.text);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentCardComposables.ContentCard(RecomposeScopeImplKt.updateChangedFlags(1), composer8, this.modifier, this.onClick, this.text);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                PaymentMethodsComposables.ListItemHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer9, this.modifier, this.onClick, this.text);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 9 and 14 feed 49 rather than 1 into updateChangedFlags.
                AvailabilityScreensKt.showLabeledButton(RecomposeScopeImplKt.updateChangedFlags(49), composer10, this.modifier, this.onClick, this.text);
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Calls a different function of the same class as case 9, and uses the flag value
                // 1.
                AvailabilityScreensKt.showClickableText(RecomposeScopeImplKt.updateChangedFlags(1), composer11, this.modifier, this.onClick, this.text);
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ObmeNoSettingsScreenKt.ClickableValueRow(RecomposeScopeImplKt.updateChangedFlags(1), composer12, this.modifier, this.onClick, this.text);
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the same 385 flag input as case 6.
                OnlineStoreComposablesKt.TextActionButton(RecomposeScopeImplKt.updateChangedFlags(385), composer13, this.modifier, this.onClick, this.text);
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                WelrorenIndexComposables.FileUploadRow(RecomposeScopeImplKt.updateChangedFlags(1), composer14, this.modifier, this.onClick, this.text);
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the same 49 flag input as case 9.
                BookingRefusalComposables.WeightedTextButton(RecomposeScopeImplKt.updateChangedFlags(49), composer15, this.modifier, this.onClick, this.text);
                break;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ObraRexScreens.ObraRexActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer16, this.modifier, this.onClick, this.text);
                break;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                ImpossibleUpdateScreens.ImpossibleUpdateScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer17, this.modifier, this.onClick, this.text);
                break;
            // Reached by any variant outside 0 to 16.
            default:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountEditEmailScreen.AccountEditEmailBody(RecomposeScopeImplKt.updateChangedFlags(1), composer18, this.modifier, this.onClick, this.text);
                break;
        }
        // The composables draw through the composer as a side effect, so the result is always Unit
        // whichever case ran.
        return Unit.INSTANCE;
    }

    /**
     * Overload that takes onClick before modifier; it stores the fields exactly as the first
     * constructor does.
     */
    public AdsFlowScreenContent(String text, Function0 onClick, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
    }
}
