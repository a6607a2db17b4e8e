/*
 * Declares a Dagger module whose only content is the subcomponent that injects
 * AdViewContainerFragment. The subcomponent is fragment-scoped and includes the AdObreRia,
 * dashboard ads and search use-case modules, so their bindings are available when the fragment's
 * injector runs. Scoped instances last as long as that subcomponent instance.
 */
package fr.ixvator.features.adviewcontainer.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.adviewcontainer.container.AdViewContainerFragment;
import fr.ixvator.usecases.adseenhistory.injection.AdObreRiaUseCaseModule;
import fr.ixvator.usecases.dashboardads.injection.DashboardAdsUseCaseModule;
import fr.ixvator.usecases.searchusecase.injection.SearchUseCaseModule;

/** Contribute adview container fragment injector. */
@dagger.Module(
        subcomponents =
                AdViewActivityModule_ContributeAdViewContainerFragmentInjector.AdViewContainerFragmentSubcomponent
                        .class)
public abstract class AdViewActivityModule_ContributeAdViewContainerFragmentInjector {
    /**
     * The class is abstract with a private constructor, so it is never instantiated; only its
     * annotations are read.
     */
    private AdViewActivityModule_ContributeAdViewContainerFragmentInjector() {}

    @Subcomponent(
            modules = {
                AdObreRiaUseCaseModule.class,
                DashboardAdsUseCaseModule.class,
                SearchUseCaseModule.class
            })
    @FragmentScope
    public interface AdViewContainerFragmentSubcomponent
            extends AndroidInjector<AdViewContainerFragment> {
        // Each call to this factory yields an injector bound to one fragment instance.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AdViewContainerFragment> {}
    }
}
