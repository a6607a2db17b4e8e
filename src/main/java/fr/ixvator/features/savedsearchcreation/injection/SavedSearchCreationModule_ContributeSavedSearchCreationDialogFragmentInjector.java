/*
 * Registers, under the SavedSearchCreationDialogFragment class key, the factory of a
 * fragment-scoped subcomponent that injects that dialog fragment, so dagger.android can find the
 * factory in its map of injector factories when the fragment asks to be injected.
 */
package fr.ixvator.features.savedsearchcreation.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationDialogFragment;

@Module(subcomponents = SavedSearchCreationModule_ContributeSavedSearchCreationDialogFragmentInjector.SavedSearchCreationDialogFragmentSubcomponent.class)
public abstract class SavedSearchCreationModule_ContributeSavedSearchCreationDialogFragmentInjector {

    /**
     * The private constructor keeps the module from being instantiated, because it only carries
     * binding declarations.
     */
    private SavedSearchCreationModule_ContributeSavedSearchCreationDialogFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SavedSearchCreationDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SavedSearchCreationDialogFragmentSubcomponent.Factory factory);

    /**
     * Each injected fragment gets its own subcomponent instance, so FragmentScope bindings from
     * SavedSearchCreationFragmentModule are shared only within that one instance.
     */
    @Subcomponent(modules = {SavedSearchCreationModule.SavedSearchCreationFragmentModule.class})
    @FragmentScope
    public interface SavedSearchCreationDialogFragmentSubcomponent extends AndroidInjector<SavedSearchCreationDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavedSearchCreationDialogFragment> {
        }
    }
}
