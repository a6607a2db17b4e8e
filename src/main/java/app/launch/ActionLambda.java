/*
 * Wraps twenty composable calls behind one Function2 so Compose can invoke any of them with a
 * Composer and an Integer argument. The int selector, set once at construction, chooses which call
 * runs; values 0 to 18 each have their own case and every other value falls to the default. Every
 * branch forwards the same stored values, the Modifier, the onClick callback and the enabled flag,
 * plus the stored flags with bit 0 set and passed through updateChangedFlags. invoke returns
 * Unit.INSTANCE on every path.
 */
package app.launch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose15.MeltaRexSummaryKt;
import app.ui.compose15.ProgressComponents;
import app.ui.support.ProfileScreenComponents;
import app.ui.support.TenantProfileComponents;
import app.tabs.TabComposables;
import velvelix.ui.BundleComposables;
import billing.address.SameAddressSectionKt;
import app.events3.KycFormScreensKt;
import app.pickup.map2.RenbeLioComposablesKt;
import app.account3.CompanyInformationScreen;
import app.contact.usage.AvailabilityScreenKt;
import app.deposit6.ResumeComposablesKt;
import app.wellador.navigation.WellaDorComponents;
import app.nortavik.MessageErrorComponentsKt;
import fr.ixvator.features.dallatra.emailselection.EmailSelectionComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    /**
     * The first constructor fixes this at 6; the other two take it from the caller.
     */
    public final int selector;
    public final Function0 onClick;
    public final boolean enabled;
    public final Modifier state;
    /**
     * invoke never passes these raw; each branch sends updateChangedFlags(flags | 1).
     */
    public final int flags;

    /**
     * Fixes selector 6, so invoke renders ProgressComponents.ProgressIndicatorImpl with the given
     * modifier, action and enabled state.
     */
    public ActionLambda(Modifier modifier, boolean enabled, Function0 action, int flags) {
        this.selector = 6;
        this.onClick = action;
        this.enabled = enabled;
        this.state = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: selector 14 reaches AvailabilityScreenKt.retryButton, 15 its errorBanner, and
        // 19, 100 or -1 all fall to RetryErrorContent.
        switch (this.selector) {
            case 0:
                // The cast throws ClassCastException when the first argument is not a Composer,
                // and the following getClass call throws NullPointerException when the Integer
                // argument is null; its value is never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 0 to 2 call DeleteAccountScreenKt without an import, so that class
                // resolves from this same package.
                DeleteAccountScreenKt.SupportButtonWithFlag(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.state, this.onClick, this.enabled);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                DeleteAccountScreenKt.MainDeleteButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer2, this.state, this.onClick, this.enabled);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                DeleteAccountScreenKt.DangerDeleteButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer3, this.state, this.onClick, this.enabled);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileScreenComponents.FavoriteToggle(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer4, this.state, this.onClick, this.enabled);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: flags 2 becomes 3 after setting bit 0, and 3 is what updateChangedFlags
                // receives here.
                TabComposables.BackButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer5, this.state, this.onClick, this.enabled);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                MeltaRexSummaryKt.showCtaButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer6, this.state, this.onClick, this.enabled);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This is the branch reached through the fixed-selector constructor.
                ProgressComponents.ProgressIndicatorImpl(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer7, this.state, this.onClick, this.enabled);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each case builds a fresh changed value from the stored flags, so repeated invoke
                // calls on one instance pass identical arguments.
                SameAddressSectionKt.SameAddressSection(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer8, this.state, this.onClick, this.enabled);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                BundleComposables.BundleFavoriteButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer9, this.state, this.onClick, this.enabled);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                EmailSelectionComposablesKt.AccountAlreadyExistsBanner(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer10, this.state, this.onClick, this.enabled);
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                KycFormScreensKt.CheckableAction(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer11, this.state, this.onClick, this.enabled);
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                RenbeLioComposablesKt.AnimatedSurfaceButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer12, this.state, this.onClick, this.enabled);
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                TenantProfileComponents.ActionButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer13, this.state, this.onClick, this.enabled);
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                CompanyInformationScreen.showSaveButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer14, this.state, this.onClick, this.enabled);
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 14 and 15 call two different members of the same AvailabilityScreenKt
                // class; only the selector decides which runs.
                AvailabilityScreenKt.retryButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer15, this.state, this.onClick, this.enabled);
                break;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                AvailabilityScreenKt.errorBanner(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer16, this.state, this.onClick, this.enabled);
                break;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                ResumeComposablesKt.CurrentJobCheckbox(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer17, this.state, this.onClick, this.enabled);
                break;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                WellaDorComponents.TalviViaEditSection(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer18, this.state, this.onClick, this.enabled);
                break;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Case 18 and the default both go to MessageErrorComponentsKt, so any selector
                // above 18 or below 0 shows RetryErrorContent instead.
                MessageErrorComponentsKt.TooManyRequestsContent(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer19, this.state, this.onClick, this.enabled);
                break;
            default:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                MessageErrorComponentsKt.RetryErrorContent(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer20, this.state, this.onClick, this.enabled);
                break;
        }
        // Unit.INSTANCE is the Kotlin result a Function2 caller expects from a call with no value
        // of its own.
        return Unit.INSTANCE;
    }

    /**
     * This and the next constructor both accept any selector and differ only in where the Modifier
     * and Function0 parameters sit.
     */
    public ActionLambda(boolean enabled, Modifier modifier, Function0 action, int flags, int selector) {
        this.selector = selector;
        this.enabled = enabled;
        this.state = modifier;
        this.onClick = action;
        this.flags = flags;
    }

    /**
     * All fields are final and set exactly once, so the assignment order here has no effect.
     */
    public ActionLambda(boolean enabled, Function0 action, Modifier modifier, int flags, int selector) {
        this.selector = selector;
        this.enabled = enabled;
        this.onClick = action;
        this.state = modifier;
        this.flags = flags;
    }
}
