/*
 * Registers SelectFieldDialogFragment, a dialog from the new-deposit views package, for Android
 * member injection in the edit flow. The module declares a fragment-scoped subcomponent and binds
 * its builder into the injector-factory map, keyed by the dialog's class.
 */
package fr.ixvator.feature.dalrotix.edit.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.views.selectfield.SelectFieldDialogFragment;

@dagger.Module(
    subcomponents = EditActivityModule_ContributeSelectFieldDialogFragmentInjector
        .SelectFieldDialogFragmentSubcomponent.class)
public abstract class EditActivityModule_ContributeSelectFieldDialogFragmentInjector {
    private EditActivityModule_ContributeSelectFieldDialogFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SelectFieldDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        SelectFieldDialogFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent inherits the installing component's bindings, so the dialog can receive
     * anything available there, plus bindings scoped to this one injection.
     */
    @Subcomponent
    @FragmentScope
    public interface SelectFieldDialogFragmentSubcomponent
        extends AndroidInjector<SelectFieldDialogFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectFieldDialogFragment> {
        }
    }
}
