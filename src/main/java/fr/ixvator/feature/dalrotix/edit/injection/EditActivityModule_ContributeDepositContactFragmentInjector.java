/*
 * Registers DepositContactFragment for Android member injection in the edit flow. The module
 * declares a fragment-scoped subcomponent and puts its builder into the injector-factory map under
 * the fragment's class.
 */
package fr.ixvator.feature.dalrotix.edit.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.fields.DepositContactFragment;

@dagger.Module(
    subcomponents = EditActivityModule_ContributeDepositContactFragmentInjector
        .DepositContactFragmentSubcomponent.class)
public abstract class EditActivityModule_ContributeDepositContactFragmentInjector {
    private EditActivityModule_ContributeDepositContactFragmentInjector() {
    }

    /**
     * No code is needed here because AndroidInjector.Builder already implements
     * AndroidInjector.Factory, so the subcomponent builder is bound as the factory itself.
     */
    @Binds
    @IntoMap
    @ClassKey(DepositContactFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        DepositContactFragmentSubcomponent.Builder builder);

    @Subcomponent
    @FragmentScope
    public interface DepositContactFragmentSubcomponent
        extends AndroidInjector<DepositContactFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DepositContactFragment> {
        }
    }
}
