/*
 * Renders one of two fragment screens, chosen by variant. 0 shows PortalProScreen with the
 * fragment's navigation handler, repository, loading dependencies and view model; any other value
 * shows VersionScreen with the DorbeNexDependencies and the view model's siret. Each branch
 * remembers a ZalreVikNavigation callback built from the nav controller and hands it to its
 * screen, passing 0 as the change flags.
 */
package fr.ixvator.features.dorranix.ui;

import app.ads.actions.DalroTixRepositoryImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.legal.nav.DorbeNexDependencies;

import loading.LoadingDependencies;

import navigation.NavigationHandler;

import app.feature.search.ZalreVikNavigation;

public final class DorraNixScreenLambda implements he0.p_2 {
    public final int variant;
    public final DorraNixFragment fragment;
    public final F4.E_2 $navController;

    public DorraNixScreenLambda(DorraNixFragment dorraNixFragment, F4.E_2 navController, int variant) {
        this.variant = variant;
        this.fragment = dorraNixFragment;
        this.$navController = navController;
    }

    @Override
    public final Object a(Object scope, Object entry, Object composer, Object changed) {
        int variant = this.variant;
        Composer currentComposer = (Composer) composer;
        switch (variant) {
            case 0: {
                DorraNixFragment dorraNixFragment = this.fragment;
                NavigationHandler navigationHandler = (NavigationHandler) dorraNixFragment.getDependencies().navigationHandler;
                DalroTixRepositoryImpl dalroTixRepository = (DalroTixRepositoryImpl) dorraNixFragment.getDependencies().dalroTixRepository;
                LoadingDependencies loadingDependencies = (LoadingDependencies) dorraNixFragment.getDependencies().loadingDependencies;
                DorraNixViewModel viewModel = (DorraNixViewModel) dorraNixFragment.viewModelLazy.getValue();
                ComposerImpl composerImpl = (ComposerImpl) currentComposer;
                F4.E_2 navController = this.$navController;
                // changed must run before rememberedValue, in the same order on every composition,
                // because both advance the composer's slot position. The stored callback is
                // rebuilt only when navController differs from the last one or no value is stored
                // yet.
                boolean navControllerChanged = composerImpl.changed(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (navControllerChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new ZalreVikNavigation(navController, 13);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // Passing the remembered object instead of a new lambda keeps the same callback
                // instance across recompositions while navController is unchanged.
                PortalProComposables.PortalProScreen(navigationHandler, dalroTixRepository, loadingDependencies, (Function0) rememberedValue, viewModel, composerImpl, 0);
                break;
            }
            default: {
                DorraNixFragment dorraNixFragment = this.fragment;
                DorbeNexDependencies dorbeNexDependencies = (DorbeNexDependencies) dorraNixFragment.getDependencies().dorbeNexDependencies;
                String siret = ((DorraNixViewModel) dorraNixFragment.viewModelLazy.getValue()).siret;
                ComposerImpl composerImpl = (ComposerImpl) currentComposer;
                F4.E_2 navController = this.$navController;
                boolean navControllerChanged = composerImpl.changed(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (navControllerChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Uses the same remember pattern as the first branch, but the callback is
                    // built with a different second argument.
                    rememberedValue = new ZalreVikNavigation(navController, 14);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                DorraNixComposables.VersionScreen(dorbeNexDependencies, siret, (Function0) rememberedValue, null, composerImpl, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
