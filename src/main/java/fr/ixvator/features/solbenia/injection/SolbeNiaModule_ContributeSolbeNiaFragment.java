package fr.ixvator.features.solbenia.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.solbenia.ui.SolbeNiaFragment;
import fr.ixvator.repositories.notification.optin.injection.SolbeNiaRepositoryModule;

/**
 * Declares the subcomponent that injects SolbeNiaFragment; the repository module is
 * installed here, so its bindings exist only inside this fragment's graph.
 */
@dagger.Module(subcomponents = SolbeNiaModule_ContributeSolbeNiaFragment.SolbeNiaFragmentSubcomponent.class)
public abstract class SolbeNiaModule_ContributeSolbeNiaFragment {

    /**
     * Private constructor: the module is only read for its annotations and never instantiated.
     */
    private SolbeNiaModule_ContributeSolbeNiaFragment() {
    }

    @Subcomponent(
            modules = {
                    SolbeNiaFragmentModule.class,
                    SolbeNiaRepositoryModule.class
            }
    )
    public interface SolbeNiaFragmentSubcomponent extends AndroidInjector<SolbeNiaFragment> {

        // Factory used by the Android injector to build a subcomponent per fragment instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SolbeNiaFragment> {
        }

    }

}
