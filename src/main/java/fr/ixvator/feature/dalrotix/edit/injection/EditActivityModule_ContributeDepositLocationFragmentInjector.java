/*
 * Registers DepositLocationFragment for Android member injection in the edit flow. Its
 * fragment-scoped subcomponent's builder is exposed in the injector-factory map under the
 * fragment's class.
 */
package fr.ixvator.feature.dalrotix.edit.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.location.DepositLocationFragment;

@dagger.Module(
    subcomponents = EditActivityModule_ContributeDepositLocationFragmentInjector
        .DepositLocationFragmentSubcomponent.class)
public abstract class EditActivityModule_ContributeDepositLocationFragmentInjector {
    private EditActivityModule_ContributeDepositLocationFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(DepositLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        DepositLocationFragmentSubcomponent.Builder builder);

    /**
     * Being a subcomponent, it can use every binding of the component that installs this module,
     * and it adds its own fragment-scoped ones for the lifetime of one injector.
     */
    @Subcomponent
    @FragmentScope
    public interface DepositLocationFragmentSubcomponent
        extends AndroidInjector<DepositLocationFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DepositLocationFragment> {
        }
    }
}
