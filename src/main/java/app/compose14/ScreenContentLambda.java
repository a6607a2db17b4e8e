/*
 * Implements a two-argument function that receives a Composer and, in most branches, an Integer of
 * changed flags. It runs one of the branches 0 to 28, picked by the variant fixed at construction;
 * any other variant goes to a default branch that emits nothing. Most branches check the flags
 * with shouldExecute and then either emit their content or call skipToGroupEnd. Six branches (5,
 * 8, 13, 14, 19, 20) ignore the flags and hand a fixed updateChangedFlags value to another
 * composable. Content is built from text calls, B1_2.b calls with icons from IconProvider, full
 * screens and a card, and several branches first read theme typography or colors from the
 * composition. Every path returns Unit.INSTANCE.
 */
package app.compose14;

import Fg0.g_2;

import H1.S_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.support.ComponentsKt;
import app.ui.support.ComposeBoundsUtils;

import app.config5.BundleFactory;

import app.design.NeoButtonSize;

import app.dialogs.ContentDialogs;

import app.licenses.LicensesScreenKt;

import app.loancalculator.ui.LoanCalculatorComposables;

import app.fenlelio.IconProvider;

import app.notificationpreferences.ui.TextComponent;

import app.ui.screens4.AdOptionsAwarenessComposables;

import address.selection.LocationScreens;

import com.google.android.gms.internal.measurement.B1_2;

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberScreenKt;

import kotlin.jvm.functions.Function2;

import legalinformation.OblaRexFormKt;

import ui.icons.BookingAttendeesModel;

import ui.theme.AppTypography;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;
import ui.theme.TypographyStyles;

// Composable content lambdas; variant selects which one runs.
public final class ScreenContentLambda implements Function2 {
    /**
     * Set only by a constructor and never changed afterward. Values 0 to 28 select a branch; any
     * other value falls to default.
     */
    public final int variant;

    /**
     * Stores only the variant, so each instance stands for exactly one content branch.
     */
    public ScreenContentLambda(int variant) {
        this.variant = variant;
    }

    /**
     * p1 must be a ComposerImpl, and in the branches that read flags p2 must be a non-null
     * Integer; otherwise the cast or the unboxing throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        // When the low two bits of p2 equal 2, the caller reported no change and shouldExecute may
        // allow a skip. For example, p2 = 2 gives (2 & 3) != 2 false with bit 0 at 0, while p2 = 1
        // gives true, which forces the body to run.
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            // Calls the carousel screen with null for its first two arguments and 0 as its changed
            // value.
            SponsoredCarouselUi.sponsoredCarouselScreen(null, null, composer, 0);
        } else {
            // Skipping must still close the group, so the composer's position stays matched to
            // this call.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 1: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            // Passes false, false and SponsoredCarouselUi.shimmerEffectLight to ShowContentDialog,
            // with 384 and 3 as its trailing ints.
            ContentDialogs.ShowContentDialog(false, false, SponsoredCarouselUi.shimmerEffectLight, composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 2: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            // The string comes from g_2.r with this number and the composer. The remaining text
            // arguments are placeholders with trailing 0, 0, 131070, the same shape that cases 6,
            // 15 and 16 use.
            String text = g_2.r(2132090343, composer);
            TextComponent.text(text, null, 0, 0, null, null, 0, null, 0, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 3: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            String text = g_2.r(2132090680, composer);
            // Reads TypographyStyles from the composition through AppTypography.fontFamilies and
            // keeps its bodyStyle.
            S_2 style = ((TypographyStyles) composer.consume(AppTypography.fontFamilies)).bodyStyle;
            // The theme's color value goes through ThemeColorsLocal.colorOf and fills the third
            // text argument. With that and the style supplied, the trailing value becomes 65530
            // instead of 131070.
            long long0 = ThemeColorsLocal.colorOf(((ThemeColors) composer.consume(ThemeColorsLocal.colors)).getColorValue(), composer);
            TextComponent.text(text, null, long0, 0, null, null, 0, null, 0, 0, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 4: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            // Uses titleStyle and passes 2 as the eleventh text argument, with trailing values 48
            // and 63486.
            S_2 style = ((TypographyStyles) composer.consume(AppTypography.fontFamilies)).titleStyle;
            TextComponent.text(g_2.r(2132087025, composer), null, 0, 0, null, null, 0, null, 0, 0, 2, false, 0, 0, null, style, composer, 0, 48, 63486);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 5: {
        Composer p0 = (Composer) p1;
        // p2 is never read here; the callee gets updateChangedFlags(1) instead, so the caller's
        // flags are not forwarded.
        int p1_c = RecomposeScopeImplKt.updateChangedFlags(1);
        AccountPhoneNumberScreenKt.ShowIllustration(p1_c, p0);
        return Unit.INSTANCE;
    }
    case 6: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            TextComponent.text(g_2.r(2132083255, composer), null, 0, 0, null, null, 0, null, 0, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 7: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            // Passes the error icon to B1_2.b with no text, color or size, and 48 and 60 as the
            // trailing ints.
            BookingAttendeesModel icon = IconProvider.getErrorIcon();
            B1_2.b(icon, null, null, 0, null, false, composer, 48, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 8: {
        Composer p0 = (Composer) p1;
        // Same pattern as case 5, but 7 is given to updateChangedFlags before Disclaimer runs.
        int p1_c = RecomposeScopeImplKt.updateChangedFlags(7);
        LoanCalculatorComposables.Disclaimer(p1_c, p0);
        return Unit.INSTANCE;
    }
    case 9: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            // Emits two texts in order, each with bodyStyle read again just before it; both calls
            // end with 65534.
            String text1 = g_2.r(2132083996, composer);
            S_2 style = ((TypographyStyles) composer.consume(AppTypography.fontFamilies)).bodyStyle;
            TextComponent.text(text1, null, 0, 0, null, null, 0, null, 0, 0, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
            String text2 = g_2.r(2132083995, composer);
            S_2 style2 = ((TypographyStyles) composer.consume(AppTypography.fontFamilies)).bodyStyle;
            TextComponent.text(text2, null, 0, 0, null, null, 0, null, 0, 0, 0, false, 0, 0, null, style2, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 10: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            // Passes the action icon, a g_2.r text, the theme's getColorLong value and
            // NeoButtonSize.Medium, with 24576 and 36 closing the call.
            BookingAttendeesModel icon = IconProvider.getActionIcon();
            String alt = g_2.r(2132085907, composer);
            long long0 = ((ThemeColors) composer.consume(ThemeColorsLocal.colors)).getColorLong();
            B1_2.b(icon, alt, null, long0, NeoButtonSize.Medium, false, composer, 24576, 36);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 11: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            String text = g_2.r(2132087380, composer);
            S_2 style = ((TypographyStyles) composer.consume(AppTypography.fontFamilies)).subtitleStyle;
            // Uses subtitleStyle, puts 2 and 1 in the eleventh and thirteenth text arguments, and
            // ends with 3120 and 55294.
            TextComponent.text(text, null, 0, 0, null, null, 0, null, 0, 0, 2, false, 1, 0, null, style, composer, 0, 3120, 55294);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 12: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            // Runs LicensesRoute with a null first argument and 0 as its changed value.
            LicensesScreenKt.LicensesRoute(null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 13: {
        Composer p0 = (Composer) p1;
        int p1_c = RecomposeScopeImplKt.updateChangedFlags(1);
        // Like case 5, it hands a fixed updateChangedFlags(1) to ShippingFormPreview instead of
        // the caller's flags.
        OblaRexFormKt.ShippingFormPreview(p1_c, p0);
        return Unit.INSTANCE;
    }
    case 14: {
        Composer p0 = (Composer) p1;
        int p1_c = RecomposeScopeImplKt.updateChangedFlags(1);
        // Same as case 13, but it calls ShippingFormPreviewDark.
        OblaRexFormKt.ShippingFormPreviewDark(p1_c, p0);
        return Unit.INSTANCE;
    }
    case 15: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            TextComponent.text(g_2.r(2132088685, composer), null, 0, 0, null, null, 0, null, 0, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 16: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            TextComponent.text(g_2.r(2132088740, composer), null, 0, 0, null, null, 0, null, 0, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 17: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            // Calls showEmptyMessage with 0 after its own skip check, whereas case 20 calls the
            // same method with updateChangedFlags(1) and no check.
            LocationScreens.showEmptyMessage(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 18: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            BookingAttendeesModel icon = IconProvider.getSuccessIcon();
            long long0 = ((ThemeColors) composer.consume(ThemeColorsLocal.colors)).getColorLong();
            // Passes the success icon with the theme's getColorLong value and no text or size,
            // with trailing 48 and 52.
            B1_2.b(icon, null, null, long0, null, false, composer, 48, 52);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 19: {
        Composer p0 = (Composer) p1;
        int p1_c = RecomposeScopeImplKt.updateChangedFlags(1);
        // Fixed flags, as in case 5, before showLoadingIndicator runs.
        LocationScreens.showLoadingIndicator(p1_c, p0);
        return Unit.INSTANCE;
    }
    case 20: {
        Composer p0 = (Composer) p1;
        int p1_c = RecomposeScopeImplKt.updateChangedFlags(1);
        LocationScreens.showEmptyMessage(p1_c, p0);
        return Unit.INSTANCE;
    }
    case 21: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            long long0 = ((ThemeColors) composer.consume(ThemeColorsLocal.colors)).getColorLong();
            BookingAttendeesModel icon = IconProvider.getDefaultIcon();
            // The third argument is BundleFactory.bundleOf applied to Y0.ComposerImpl.b and the
            // size is NeoButtonSize.Small; the trailing ints are 24624 and 32.
            B1_2.b(icon, null, BundleFactory.bundleOf(Y0.ComposerImpl.b), long0, NeoButtonSize.Small, false, composer, 24624, 32);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 22: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            long long0 = ((ThemeColors) composer.consume(ThemeColorsLocal.colors)).getColorLong();
            BookingAttendeesModel icon = IconProvider.getInfoIcon();
            // Passes the info icon with a g_2.r text and the theme color but no size, with
            // trailing 0 and 52.
            String alt = g_2.r(2132090827, composer);
            B1_2.b(icon, alt, null, long0, null, false, composer, 0, 52);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 23: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        // Emits nothing; the check only decides whether to skip to the group's end. Cases 24 and
        // 27 and the default branch have the same empty shape.
        if (!composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 24: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        // Empty, like case 23.
        if (!composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 25: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            // Same call shape as case 10, but with the attendees icon and its own g_2.r text.
            BookingAttendeesModel icon = IconProvider.getAttendeesModel();
            long long0 = ((ThemeColors) composer.consume(ThemeColorsLocal.colors)).getColorLong();
            String alt = g_2.r(2132084538, composer);
            B1_2.b(icon, alt, null, long0, NeoButtonSize.Medium, false, composer, 24576, 36);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 26: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            // Builds the first Card argument from e_2.d applied to Y0.ComposerImpl.b with 1.0f.
            Y0.ComposerImpl modifierFillFraction = androidx.compose.foundation.layout.e_2.d(Y0.ComposerImpl.b, 1.0f);
            long long0 = ((ThemeColors) composer.consume(ThemeColorsLocal.colors)).getColorBits();
            // Card gets a bounds value from boundsFromStart of the theme's color bits, and
            // AdOptionsAwarenessComposables.composableSlot2 as its fifth argument; 24582 and 10
            // are its trailing ints.
            ComponentsKt.Card(modifierFillFraction, null, ComposeBoundsUtils.boundsFromStart(long0, composer, 6), null, AdOptionsAwarenessComposables.composableSlot2, composer, 24582, 10);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 27: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        // Empty, like case 23.
        if (!composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    case 28: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            BookingAttendeesModel icon = IconProvider.getAttendeesModel();
            // Attendees icon again, now with no text and 0 for color, NeoButtonSize.Medium, and
            // trailing 24624 and 44.
            B1_2.b(icon, null, null, 0, NeoButtonSize.Medium, false, composer, 24624, 44);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    default: {
        Composer p0 = (Composer) p1;
        int p1_1 = (Integer) p2;
        ComposerImpl composer = (ComposerImpl) p0;
        // Any variant outside 0 to 28 lands here and emits nothing.
        if (!composer.shouldExecute((p1_1 & 3) != 2, p1_1 & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
        }
    }

    /**
     * Takes a leading int it does not keep, so the object acts the same as one built with the
     * single-argument constructor and the same variant.
     */
    public ScreenContentLambda(int ignored, int variant) {
        this.variant = variant;
    }
}
