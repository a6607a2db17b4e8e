/*
 * Registers a fragment-scoped subcomponent with dagger-android so
 * DallaTraSplitProcessEmailSelectionFragment can be member-injected, with AccountUseCaseModule as
 * its only added module.
 */
package fr.ixvator.features.dallatra.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.dallatra.fragments.DallaTraSplitProcessEmailSelectionFragment;
import fr.ixvator.usecases.accountusecase.AccountUseCaseModule;

@Module(subcomponents = DallaTraSplitProcessModule_ContributeDallaTraSplitProcessEmailSelectionFragmentInjector.DallaTraSplitProcessEmailSelectionFragmentSubcomponent.class)
public abstract class DallaTraSplitProcessModule_ContributeDallaTraSplitProcessEmailSelectionFragmentInjector {
    /**
     * The private constructor keeps the class from being instantiated, because only its
     * annotations are read.
     */
    private DallaTraSplitProcessModule_ContributeDallaTraSplitProcessEmailSelectionFragmentInjector() {
    }

    /**
     * The fragment's bindings come from AccountUseCaseModule plus whatever the parent component
     * exposes.
     */
    @Subcomponent(modules = AccountUseCaseModule.class)
    @FragmentScope
    public interface DallaTraSplitProcessEmailSelectionFragmentSubcomponent extends AndroidInjector<DallaTraSplitProcessEmailSelectionFragment> {
        /**
         * dagger-android uses this factory, keyed by the fragment class, to build a subcomponent
         * for each fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DallaTraSplitProcessEmailSelectionFragment> {
        }
    }
}
