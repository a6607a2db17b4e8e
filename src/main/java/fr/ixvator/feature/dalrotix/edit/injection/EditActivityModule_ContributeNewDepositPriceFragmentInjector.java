/*
 * Registers DepositPriceFragment for Android member injection in the edit flow. The module
 * declares a fragment-scoped subcomponent and maps its builder, as the injector factory, to the
 * DepositPriceFragment class.
 */
package fr.ixvator.feature.dalrotix.edit.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.fields.DepositPriceFragment;

@dagger.Module(
    subcomponents = EditActivityModule_ContributeNewDepositPriceFragmentInjector
        .DepositPriceFragmentSubcomponent.class)
public abstract class EditActivityModule_ContributeNewDepositPriceFragmentInjector {
    private EditActivityModule_ContributeNewDepositPriceFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(DepositPriceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        DepositPriceFragmentSubcomponent.Builder builder);

    /**
     * Each injection builds a new subcomponent, so objects scoped to it are not shared between two
     * DepositPriceFragment instances.
     */
    @Subcomponent
    @FragmentScope
    public interface DepositPriceFragmentSubcomponent extends AndroidInjector<DepositPriceFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DepositPriceFragment> {
        }
    }
}
