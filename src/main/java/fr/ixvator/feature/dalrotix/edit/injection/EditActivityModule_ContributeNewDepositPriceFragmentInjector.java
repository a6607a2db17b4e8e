package fr.ixvator.feature.dalrotix.edit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.fields.DepositPriceFragment;

/**
 * DepositPriceFragment from the newdeposit package becomes injectable in the edit activity once
 * this module is installed.
 */
@dagger.Module(
    subcomponents = EditActivityModule_ContributeNewDepositPriceFragmentInjector
        .DepositPriceFragmentSubcomponent.class)
public abstract class EditActivityModule_ContributeNewDepositPriceFragmentInjector {
    private EditActivityModule_ContributeNewDepositPriceFragmentInjector() {
    }

    /**
     * FragmentScope bindings live only as long as one DepositPriceFragment's own subcomponent.
     */
    @Subcomponent
    @FragmentScope
    public interface DepositPriceFragmentSubcomponent extends AndroidInjector<DepositPriceFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DepositPriceFragment> {
        }
    }
}
