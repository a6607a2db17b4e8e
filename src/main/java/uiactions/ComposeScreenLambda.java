/*
 * Wraps one Modifier as a Compose content lambda taking a Composer and a changed-flags Integer,
 * and uses kind to pick which of thirty composable calls to make. Every kind except 22 null-checks
 * the incoming flags, ignores their value, and passes flags computed by updateChangedFlags to a
 * composable taking the modifier, composer and flags. Kind 22 reads the caller's flags instead,
 * lets the composer decide whether to run or skip the group, and calls ToggleRoute. Each
 * invocation returns Unit.
 */
package uiactions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui4.LegalSectionUi;
import app.ui4.AccountUnblockSuccessScreen;
import app.ui4.EnergyScreens;
import app.ui4.SizeGuideKt;

import app.authent.twofactor.TwoFactorAuthNotificationKt;

import velvelix.ui.BundleComposables;

import app.theme2.ToggleScreens;

import app.meldevik.ui.AvailabilityScreensKt;
import app.meldevik.ui.MeldeVikComposables;

import kotlin.jvm.functions.Function2;

import app.image.state.WelreRaScreenKt;

import app.ui.placeholder.PlaceholderStyles;

import app.lambda2.ComponentsKt;

import biometric.BiometricEnrollmentScreensKt;

import torrivel.TorriVelKt;

import fr.ixvator.features.dallatra.emailselection.EmailSelectionComposablesKt;

public final class ComposeScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a specific composable; any other value,
     * including negatives, falls to the default showFifthSection branch.
     */
    public final int kind;
    /**
     * Despite its name, this holds the Modifier passed as the first argument to every composable
     * call, not a Composer.
     */
    public final Modifier composer;

    /**
     * The first int argument is never stored or read; only kind and the modifier are kept.
     */
    public ComposeScreenLambda(int i, int kind, Modifier modifier2) {
        this.kind = kind;
        this.composer = modifier2;
    }

    /**
     * Fixes kind to 22. That is the only branch that reads the caller's changed flags and can skip
     * its content.
     */
    public ComposeScreenLambda(Modifier modifier2) {
        this.kind = 22;
        this.composer = modifier2;
    }

    /**
     * Both arguments are cast before the switch, so a wrong argument type throws
     * ClassCastException whatever the kind.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                // getClass on the Integer throws NullPointerException when changedArg is null. Its
                // value is otherwise unused in this branch.
                num.getClass();
                // The flags for the callee come from the constant 1 rather than from changedArg,
                // so each call passes the callee the same derived value.
                int z = RecomposeScopeImplKt.updateChangedFlags(1);
                LegalSectionUi.LegalTextContent(this.composer, composer2, z);
                break;
            case 1:
                num.getClass();
                int z2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountUnblockSuccessScreen.Description(this.composer, composer2, z2);
                break;
            case 2:
                num.getClass();
                // This branch alone passes 7 rather than 1 to updateChangedFlags, so
                // ProgressIndicator receives different derived flags from the other composables.
                int z3 = RecomposeScopeImplKt.updateChangedFlags(7);
                WelreRaScreenKt.ProgressIndicator(this.composer, composer2, z3);
                break;
            case 3:
                num.getClass();
                int z4 = RecomposeScopeImplKt.updateChangedFlags(1);
                PlaceholderStyles.showPlaceholder(this.composer, composer2, z4);
                break;
            case 4:
                num.getClass();
                int z5 = RecomposeScopeImplKt.updateChangedFlags(1);
                TwoFactorAuthNotificationKt.Illustration(this.composer, composer2, z5);
                break;
            case 5:
                num.getClass();
                int z6 = RecomposeScopeImplKt.updateChangedFlags(1);
                TwoFactorAuthNotificationKt.Caption(this.composer, composer2, z6);
                break;
            case 6:
                num.getClass();
                int z7 = RecomposeScopeImplKt.updateChangedFlags(1);
                TwoFactorAuthNotificationKt.Body(this.composer, composer2, z7);
                break;
            case 7:
                num.getClass();
                int z8 = RecomposeScopeImplKt.updateChangedFlags(1);
                TwoFactorAuthNotificationKt.Description(this.composer, composer2, z8);
                break;
            case 8:
                num.getClass();
                int z9 = RecomposeScopeImplKt.updateChangedFlags(1);
                TwoFactorAuthNotificationKt.AlternateIllustration(this.composer, composer2, z9);
                break;
            case 9:
                num.getClass();
                int z10 = RecomposeScopeImplKt.updateChangedFlags(1);
                TwoFactorAuthNotificationKt.Hint(this.composer, composer2, z10);
                break;
            case 10:
                num.getClass();
                int z11 = RecomposeScopeImplKt.updateChangedFlags(1);
                TwoFactorAuthNotificationKt.Footer(this.composer, composer2, z11);
                break;
            case 11:
                num.getClass();
                int z12 = RecomposeScopeImplKt.updateChangedFlags(1);
                BundleComposables.BundleSectionTitle(this.composer, composer2, z12);
                break;
            case 12:
                num.getClass();
                int z13 = RecomposeScopeImplKt.updateChangedFlags(1);
                SizeGuideKt.ExtendedSizeGuide(this.composer, composer2, z13);
                break;
            case 13:
                num.getClass();
                int z14 = RecomposeScopeImplKt.updateChangedFlags(1);
                SizeGuideKt.ApparelSizeGuide(this.composer, composer2, z14);
                break;
            case 14:
                num.getClass();
                int z15 = RecomposeScopeImplKt.updateChangedFlags(1);
                SizeGuideKt.SizeGuideScreen(this.composer, composer2, z15);
                break;
            case 15:
                num.getClass();
                int z16 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentsKt.LogoImage(this.composer, composer2, z16);
                break;
            case 16:
                num.getClass();
                int z17 = RecomposeScopeImplKt.updateChangedFlags(1);
                EmailSelectionComposablesKt.HeaderText(this.composer, composer2, z17);
                break;
            case 17:
                num.getClass();
                int z18 = RecomposeScopeImplKt.updateChangedFlags(1);
                BiometricEnrollmentScreensKt.Illustration(this.composer, composer2, z18);
                break;
            case 18:
                num.getClass();
                int z19 = RecomposeScopeImplKt.updateChangedFlags(1);
                BiometricEnrollmentScreensKt.Subtitle(this.composer, composer2, z19);
                break;
            case 19:
                num.getClass();
                int z20 = RecomposeScopeImplKt.updateChangedFlags(1);
                BiometricEnrollmentScreensKt.Header(this.composer, composer2, z20);
                break;
            case 20:
                num.getClass();
                int z21 = RecomposeScopeImplKt.updateChangedFlags(1);
                EnergyScreens.EnergyRateDetails(this.composer, composer2, z21);
                break;
            case 21:
                num.getClass();
                int z22 = RecomposeScopeImplKt.updateChangedFlags(1);
                EnergyScreens.EnergyRateContent(this.composer, composer2, z22);
                break;
            case 22:
                // The low two bits decide whether the content runs. With 2, (2 & 3) == 2 gives
                // false and 2 & 1 gives 0. With 3, (3 & 3) != 2 gives true and 3 & 1 gives 1.
                int intValue = num.intValue();
                // shouldExecute and skipToGroupEnd are called on ComposerImpl, so a Composer of
                // another implementation throws ClassCastException here.
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // ToggleRoute receives the modifier, null as its second argument, and 0 as its
                    // flags, regardless of the incoming value.
                    ToggleScreens.ToggleRoute(this.composer, null, composerImpl, 0);
                } else {
                    // When the composer declines to execute, the rest of the current group is
                    // skipped instead of calling ToggleRoute.
                    composerImpl.skipToGroupEnd();
                }
                // Returns from inside the switch, producing the same Unit as the shared return
                // below.
                return Unit.INSTANCE;
            case 23:
                num.getClass();
                int z23 = RecomposeScopeImplKt.updateChangedFlags(1);
                TorriVelKt.MeldeVikScreenPreview(this.composer, composer2, z23);
                break;
            case 24:
                num.getClass();
                int z24 = RecomposeScopeImplKt.updateChangedFlags(1);
                TorriVelKt.MeldeVikHeaderPreview(this.composer, composer2, z24);
                break;
            case 25:
                num.getClass();
                int z25 = RecomposeScopeImplKt.updateChangedFlags(1);
                TorriVelKt.MeldeVikGridPreview(this.composer, composer2, z25);
                break;
            case 26:
                num.getClass();
                int z26 = RecomposeScopeImplKt.updateChangedFlags(1);
                AvailabilityScreensKt.showTitleText(this.composer, composer2, z26);
                break;
            case 27:
                num.getClass();
                int z27 = RecomposeScopeImplKt.updateChangedFlags(1);
                MeldeVikComposables.AnimatedMeldeVik(this.composer, composer2, z27);
                break;
            case 28:
                num.getClass();
                int z28 = RecomposeScopeImplKt.updateChangedFlags(1);
                MeldeVikComposables.MeldeVikFrame(this.composer, composer2, z28);
                break;
            // Any kind outside 0 to 28 lands here.
            default:
                num.getClass();
                int z29 = RecomposeScopeImplKt.updateChangedFlags(1);
                AvailabilityScreensKt.showFifthSection(this.composer, composer2, z29);
                break;
        }
        // Every branch except 22 breaks out of the switch to this shared return.
        return Unit.INSTANCE;
    }
}
