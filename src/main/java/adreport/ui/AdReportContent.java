/*
 * Compose content for the ad-report activity, chosen by variant. The theme variant wraps a new
 * AdReportContent with variant 1 in a remembered composable lambda, so this class renders both the
 * themed shell and the screen inside it. The inner variant gets an AdReportViewModel scoped to the
 * activity, remembers a nav controller, reads the modal-migration flag once and builds an exit
 * action from these. It then hosts navigation starting at the Wizard route. Both variants return
 * Unit and skip their body when the composer allows it.
 */
package adreport.ui;

import actions.AdReportExitAction;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import factories.ViewModelFactory;

import flags.FeatureFlags;
import app.featureflags.MigrateAdReportToModalFlag;

import fr.ixvator.features.adreport.ui.AdReportActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nav.NavController;
import nav.Navigator;

import navcompose.NavControllers;

import navhost.NavHosts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.Composers;
import runtime.EmptyMarker;

import theme.ThemeComposables;

import viewmodel.ViewModels;

public final class AdReportContent implements Function2 {
    /** 0 wraps the screen in the theme, any other value renders the nav host. */
    public final int variant;
    /**
     * Owner for the view model, the factory source and the exit action; it is passed unchanged to
     * the inner instance.
     */
    public final AdReportActivity activity;

    public AdReportContent(AdReportActivity adReportActivity, int variant) {
        this.variant = variant;
        this.activity = adReportActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = variant;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int stable = AdReportActivity.$stable;
                    // The body runs unless the low two bits of the flags equal 2: 2 gives
                    // shouldRun false, while 0, 1 or 3 give true. The composer decides using bit 0
                    // as well.
                    boolean shouldRun = (intValue & 3) != 2 ? true : z;
                    int changedBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                        ThemeComposables.Theme(false, false,
                                ComposableLambdaKt.rememberComposableLambda(1074268729, true, new AdReportContent(this.activity, 1), composerImpl, 54),
                                composerImpl, 384, 3);
                    } else {
                        // Skipping leaves the group's previously composed content in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int stable = AdReportActivity.$stable;
                    boolean shouldRun = (intValue & 3) != 2;
                    int changedBit = 1 & intValue;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                        // Replace groups nest here and each start is matched by an end below,
                        // inner group first; an unbalanced pair would corrupt the composer's group
                        // structure.
                        composerImpl.startReplaceGroup(1890788296);
                        AdReportActivity adReportActivity = this.activity;
                        ViewModelFactory factory = ViewModels.factory(adReportActivity, composerImpl);
                        composerImpl.startReplaceGroup(1729797275);
                        // The view model is keyed to the activity as store owner and built with
                        // the factory and the activity's default creation extras; the cast below
                        // relies on the class passed here.
                        ViewModel viewModel = ViewModels.viewModel(AdReportViewModel.class, adReportActivity, null, factory,
                                adReportActivity.getDefaultViewModelCreationExtras(), composerImpl);
                        composerImpl.endReplaceGroup();
                        composerImpl.endReplaceGroup();
                        AdReportViewModel adReportViewModel = (AdReportViewModel) viewModel;
                        NavController navController = NavControllers.rememberNavController(new Navigator[0], composerImpl);
                        // Remembered slots are matched by position, so these rememberedValue reads
                        // must keep the same order on every pass; EMPTY marks a slot not yet
                        // filled.
                        Object migrateToModal = composerImpl.rememberedValue();
                        EmptyMarker empty = Composers.EMPTY;
                        if (migrateToModal == empty) {
                            // The flag is read only while the slot is empty, so its value stays
                            // fixed for this composition even if the flag changes later.
                            MigrateAdReportToModalFlag flag = MigrateAdReportToModalFlag.INSTANCE;
                            migrateToModal = FeatureFlags.current.isEnabled(flag);
                            composerImpl.updateRememberedValue(migrateToModal);
                        }
                        boolean booleanValue = (Boolean) migrateToModal;
                        String startRoute = AdReportRoute.Wizard.route();
                        // The non-short-circuit | makes all three changed() calls run on every
                        // pass, keeping each comparison in its slot; any changed input rebuilds
                        // the exit action.
                        boolean changed = composerImpl.changed(adReportViewModel) | composerImpl.changed(adReportActivity)
                                | composerImpl.changed(navController);
                        Object onExit = composerImpl.rememberedValue();
                        if (changed || onExit == empty) {
                            // Built with the cached flag value and a fixed 3, then remembered, so
                            // later passes reuse this instance while the inputs are unchanged.
                            onExit = new AdReportExitAction(adReportViewModel, adReportActivity, navController, booleanValue, 3);
                            composerImpl.updateRememberedValue(onExit);
                        }
                        // Nulls fill the optional parameters; the remembered exit action goes in
                        // as the Function1 argument.
                        NavHosts.navHost(navController, startRoute, null, null, null, null, null, null, null,
                                (Function1) onExit, composerImpl, 48, 1020);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
