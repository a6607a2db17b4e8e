/*
 * Forwards a callback, an AdFormCoordinator and a Modifier to one of eight composables that share
 * the parameter shape (Function0, AdFormCoordinator, Modifier, Composer, int). The variant set at
 * construction picks the target. invoke ignores its second argument and passes fixed changed flags
 * derived from constants instead. Branch 0 uses base flags different from all the others.
 */
package app.tenantprofile;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ads3.AdFormCoordinator;

import app.ui.topbar.TopBarKt;

import valtavo.PreviewScreens;

import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectScreenKt;
import fr.ixvator.features.dralatra.ui.create.situation.SituationComposablesKt;
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesComposables;
import fr.ixvator.features.dralatra.ui.error.DralaTraErrorScreen;
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.TenantProfileUiKt;

import app.dashboard.ui.DashboardScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Calls one of several three-argument composables, chosen by variant.
public final class StepContentLambda implements Function2 {
    /**
     * Values 0 through 6 select a specific composable; anything else, including negatives, falls
     * through to SupportDocumentSheet.
     */
    public final int variant;
    /**
     * Despite its name, this field holds the AdFormCoordinator, which is passed as the second
     * argument to every target.
     */
    public final AdFormCoordinator modifier;
    /**
     * Despite its name, this field holds the Modifier, which is passed as the third argument to
     * every target.
     */
    public final Modifier viewModel;

    /**
     * Passed as the first argument to every target.
     */
    public final Function0 state;

    // The first int argument is not used; the second selects the composable.
    public StepContentLambda(Function0 function0, AdFormCoordinator adFormCoordinator, Modifier modifier2, int i, int variant) {
        // The constructor takes (function, coordinator, modifier), which does not match the field
        // names: the field named modifier holds the coordinator and the field named viewModel
        // holds the Modifier.
        this.variant = variant;
        this.state = function0;
        this.modifier = adFormCoordinator;
        this.viewModel = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copied to locals once so that every branch passes the same three values.
        int variant = this.variant;
        Modifier modifier2 = this.viewModel;
        AdFormCoordinator adFormCoordinator = this.modifier;
        Function0 function0 = this.state;

        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Branch 0 derives its flags from 1, while every other branch uses 385, so the two
                // groups pass different changed flags to their targets.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TenantProfileCoordinatesComposables.CoordinatesScaffold(function0, adFormCoordinator, modifier2, composer, changedFlags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                TopBarKt.BackTopBar(function0, adFormCoordinator, modifier2, composer2, changedFlags2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(385);
                PreviewScreens.BackNavigationBar(function0, adFormCoordinator, modifier2, composer3, changedFlags3);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(385);
                TenantProfileProjectScreenKt.BottomButton(function0, adFormCoordinator, modifier2, composer4, changedFlags4);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(385);
                SituationComposablesKt.SituationScaffoldContent(function0, adFormCoordinator, modifier2, composer5, changedFlags5);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(385);
                DralaTraErrorScreen.ErrorScreen(function0, adFormCoordinator, modifier2, composer6, changedFlags6);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                int changedFlags7 = RecomposeScopeImplKt.updateChangedFlags(385);
                DashboardScreens.ModalContent(function0, adFormCoordinator, modifier2, composer7, changedFlags7);
                break;
            // Reached by any variant outside 0 to 6.
            default:
                Composer composer8 = (Composer) obj;
                int changedFlags8 = RecomposeScopeImplKt.updateChangedFlags(385);
                TenantProfileUiKt.SupportDocumentSheet(function0, adFormCoordinator, modifier2, composer8, changedFlags8);
                break;
        }
        // Every branch breaks to this single return, so the result is always Unit.
        return Unit.INSTANCE;
    }
}
