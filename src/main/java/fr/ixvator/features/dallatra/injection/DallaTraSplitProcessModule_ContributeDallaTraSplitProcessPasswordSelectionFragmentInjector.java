/*
 * Registers a fragment-scoped subcomponent with dagger-android for
 * DallaTraSplitProcessPasswordSelectionFragment, so a parent that includes this module can inject
 * that fragment.
 */
package fr.ixvator.features.dallatra.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.dallatra.fragments.DallaTraSplitProcessPasswordSelectionFragment;

@Module(subcomponents = DallaTraSplitProcessModule_ContributeDallaTraSplitProcessPasswordSelectionFragmentInjector.DallaTraSplitProcessPasswordSelectionFragmentSubcomponent.class)
public abstract class DallaTraSplitProcessModule_ContributeDallaTraSplitProcessPasswordSelectionFragmentInjector {
    /**
     * The private constructor keeps the class from being instantiated, because only its
     * annotations are read.
     */
    private DallaTraSplitProcessModule_ContributeDallaTraSplitProcessPasswordSelectionFragmentInjector() {
    }

    /**
     * No modules are listed, so every dependency the fragment injects must come from the parent
     * component.
     */
    @Subcomponent
    @FragmentScope
    public interface DallaTraSplitProcessPasswordSelectionFragmentSubcomponent extends AndroidInjector<DallaTraSplitProcessPasswordSelectionFragment> {
        /**
         * dagger-android calls this factory with the fragment to build the subcomponent that
         * injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DallaTraSplitProcessPasswordSelectionFragment> {
        }
    }
}
