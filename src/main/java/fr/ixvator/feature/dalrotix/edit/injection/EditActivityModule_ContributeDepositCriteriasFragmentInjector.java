/*
 * Registers DepositCriteriasFragment for Android member injection in the edit flow. The module
 * declares a fragment-scoped subcomponent, and a map binding exposes its builder as the factory
 * keyed by the fragment class, so a dispatching injector can look it up.
 */
package fr.ixvator.feature.dalrotix.edit.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.fields.DepositCriteriasFragment;

@dagger.Module(
    subcomponents = EditActivityModule_ContributeDepositCriteriasFragmentInjector
        .DepositCriteriasFragmentSubcomponent.class)
public abstract class EditActivityModule_ContributeDepositCriteriasFragmentInjector {
    private EditActivityModule_ContributeDepositCriteriasFragmentInjector() {
    }

    /**
     * Map keys must be unique within a component, so a second factory bound for
     * DepositCriteriasFragment alongside this one would fail the multibinding.
     */
    @Binds
    @IntoMap
    @ClassKey(DepositCriteriasFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        DepositCriteriasFragmentSubcomponent.Builder builder);

    @Subcomponent
    @FragmentScope
    public interface DepositCriteriasFragmentSubcomponent
        extends AndroidInjector<DepositCriteriasFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DepositCriteriasFragment> {
        }
    }
}
