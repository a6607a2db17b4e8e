/*
 * Declares a Dagger module that registers a fragment-scoped subcomponent for injecting
 * SelectAccountFocusesDialogFragment. Unlike the profile fragments, the subcomponent lists no
 * modules of its own, so everything the fragment needs must come from the parent component's
 * bindings.
 */
package fr.ixvator.features.accountpersonaldata.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.accountpersonaldata.ui.SelectAccountFocusesDialogFragment;

@Module(subcomponents = AccountPersonalDataModule_ContributeSelectAccountFocusesDialogFragmentInjector.SelectAccountFocusesDialogFragmentSubcomponent.class)
public abstract class AccountPersonalDataModule_ContributeSelectAccountFocusesDialogFragmentInjector {
    /**
     * Private constructor: the class only carries module annotations and is never instantiated.
     */
    private AccountPersonalDataModule_ContributeSelectAccountFocusesDialogFragmentInjector() {
    }

    @FragmentScope
    @Subcomponent
    public interface SelectAccountFocusesDialogFragmentSubcomponent extends AndroidInjector<SelectAccountFocusesDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectAccountFocusesDialogFragment> {
        }
    }
}
