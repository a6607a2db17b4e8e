/*
 * Routes seventeen composable calls through one Function2, picked by a selector fixed at
 * construction: 0 to 15 each have a case, and any other value falls to InfoCard. Each call
 * receives a changed value built from a constant rather than from stored flags, plus the stored
 * Modifier and enabled flag and the Composer passed to invoke. Two constructors differ only in the
 * order of their first two parameters, and both take the selector from the caller.
 */
package app.launch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose15.ContactFormKt;
import app.ui4.OblaRexComposables;
import app.ui4.ConfirmationComposables;
import app.ui4.KeyEventUtils;
import app.ui4.FeatureSection;
import app.conformity.photos.ConformityContactFormKt;
import validatecode.ui.ValidateCodeComposablesKt;
import app.lambda2.ComponentsKt;
import biometric.BiometricEnrollmentScreensKt;
import optionrow.OptionRowComposables;
import app.elronix.ui.DisputeOpeningComposables;
import app.postconfirmation.DorsaVexContent;
import app.ui.support.RealEstateScreens;
import app.results2.ComposeSections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionLambda implements Function2 {
    /**
     * Any value outside 0 to 15, such as 16 or -1, selects the default InfoCard branch.
     */
    public final int selector;
    public final boolean enabled;
    /**
     * Passed unchanged as the third argument of every call.
     */
    public final Modifier state;

    public OptionLambda(boolean enabled, Modifier modifier, int index, int selector) {
        this.selector = selector;
        this.enabled = enabled;
        this.state = modifier;
    }

    public OptionLambda(Modifier modifier, boolean enabled, int index, int selector) {
        this.selector = selector;
        this.state = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In each case getClass only checks the Integer argument for null and type; its value
        // never reaches the callee, which gets a constant instead.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // DeleteAccountScreenKt has no import, so it resolves from this package.
                DeleteAccountScreenKt.AnimatedWarningVisibility(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.enabled);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContactFormKt.ContactInfoHint(RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.state, this.enabled);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                OblaRexComposables.StatusMessage(RecomposeScopeImplKt.updateChangedFlags(1), composer3, this.state, this.enabled);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 3 and 4 call differently named classes with the same argument shape, so
                // only the selector tells ConfirmationComposables.StatusIcon from
                // KeyEventUtils.statusIcon.
                ConfirmationComposables.StatusIcon(RecomposeScopeImplKt.updateChangedFlags(1), composer4, this.state, this.enabled);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                KeyEventUtils.statusIcon(RecomposeScopeImplKt.updateChangedFlags(1), composer5, this.state, this.enabled);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ConformityContactFormKt.OptInSwitch(RecomposeScopeImplKt.updateChangedFlags(1), composer6, this.state, this.enabled);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ValidateCodeComposablesKt.AnimatedSection(RecomposeScopeImplKt.updateChangedFlags(1), composer7, this.state, this.enabled);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 7 and 14 pass the constant 7 and case 15 passes 49 instead of 1; all three
                // constants are odd, so bit 0 is set in every branch.
                FeatureSection.ChoiceGroup(RecomposeScopeImplKt.updateChangedFlags(7), composer8, this.state, this.enabled);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComponentsKt.BasicButton(RecomposeScopeImplKt.updateChangedFlags(1), composer9, this.state, this.enabled);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                BiometricEnrollmentScreensKt.StatusText(RecomposeScopeImplKt.updateChangedFlags(1), composer10, this.state, this.enabled);
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                OptionRowComposables.optionRow(RecomposeScopeImplKt.updateChangedFlags(1), composer11, this.state, this.enabled);
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                DisputeOpeningComposables.AuthorizationCheckbox(RecomposeScopeImplKt.updateChangedFlags(1), composer12, this.state, this.enabled);
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                DorsaVexContent.ResponsiveLayout(RecomposeScopeImplKt.updateChangedFlags(1), composer13, this.state, this.enabled);
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                RealEstateScreens.ExpandableSection(RecomposeScopeImplKt.updateChangedFlags(1), composer14, this.state, this.enabled);
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 14, 15 and the default all call members of ComposeSections, each with a
                // different constant.
                ComposeSections.IconLabelRow(RecomposeScopeImplKt.updateChangedFlags(7), composer15, this.state, this.enabled);
                break;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: selector 15 sends updateChangedFlags(49) to ToggleLabel, while selector
                // 16 reaches InfoCard with updateChangedFlags(1).
                ComposeSections.ToggleLabel(RecomposeScopeImplKt.updateChangedFlags(49), composer16, this.state, this.enabled);
                break;
            default:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeSections.InfoCard(RecomposeScopeImplKt.updateChangedFlags(1), composer17, this.state, this.enabled);
                break;
        }
        // Every branch breaks to here, so invoke returns Unit.INSTANCE whatever the selector.
        return Unit.INSTANCE;
    }
}
