/*
 * Dagger module that declares a FragmentScope subcomponent injecting SearchSaveDialogFragment. The
 * nested Builder, an AndroidInjector.Builder, takes the dialog fragment instance and builds the
 * subcomponent. No other bindings are declared here, and the private constructor blocks
 * instantiation.
 */
package fr.ixvator.ui.activities.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.SearchSaveDialogFragment;

@Module(subcomponents = MainActivityModule_ContributeSearchSaveDialogFragmentInjector.SearchSaveDialogFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeSearchSaveDialogFragmentInjector {

    private MainActivityModule_ContributeSearchSaveDialogFragmentInjector() {
    }

    @FragmentScope
    @Subcomponent
    public interface SearchSaveDialogFragmentSubcomponent extends AndroidInjector<SearchSaveDialogFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchSaveDialogFragment> {
        }
    }
}
