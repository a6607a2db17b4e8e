/*
 * Registers DepositDescriptionFragment for Android member injection in the edit flow. The module
 * declares a fragment-scoped subcomponent and binds its builder into the injector-factory map,
 * keyed by the fragment class, so the fragment can be injected through a class lookup.
 */
package fr.ixvator.feature.dalrotix.edit.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.fields.DepositDescriptionFragment;

@dagger.Module(
    subcomponents = EditActivityModule_ContributeNewDepositDescriptionFragmentInjector
        .DepositDescriptionFragmentSubcomponent.class)
public abstract class EditActivityModule_ContributeNewDepositDescriptionFragmentInjector {
    private EditActivityModule_ContributeNewDepositDescriptionFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(DepositDescriptionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        DepositDescriptionFragmentSubcomponent.Builder builder);

    @Subcomponent
    @FragmentScope
    public interface DepositDescriptionFragmentSubcomponent
        extends AndroidInjector<DepositDescriptionFragment> {

        /**
         * AndroidInjector.Builder seeds the fragment instance and then builds the subcomponent;
         * its create(instance) performs both steps in that order.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DepositDescriptionFragment> {
        }
    }
}
