package fr.ixvator.feature.dalrotix.edit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.fields.DepositCriteriasFragment;

/**
 * DepositCriteriasFragment comes from the newdeposit package and becomes injectable inside the
 * edit activity once this module is installed.
 */
@dagger.Module(
    subcomponents = EditActivityModule_ContributeDepositCriteriasFragmentInjector
        .DepositCriteriasFragmentSubcomponent.class)
public abstract class EditActivityModule_ContributeDepositCriteriasFragmentInjector {
    private EditActivityModule_ContributeDepositCriteriasFragmentInjector() {
    }

    /**
     * FragmentScope bindings last only as long as one DepositCriteriasFragment; each injection
     * builds a new subcomponent.
     */
    @Subcomponent
    @FragmentScope
    public interface DepositCriteriasFragmentSubcomponent
        extends AndroidInjector<DepositCriteriasFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DepositCriteriasFragment> {
        }
    }
}
