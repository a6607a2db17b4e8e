/*
 * Declares a Dagger module that registers a subcomponent for injecting AccountEditProfileFragment.
 * The subcomponent is fragment-scoped and includes AccountUseCaseModule, so fragment-scoped
 * bindings live as long as that subcomponent. Its factory takes the fragment instance and builds
 * the injector for it.
 */
package fr.ixvator.features.accountpersonaldata.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.accountpersonaldata.ui.edit.AccountEditProfileFragment;
import fr.ixvator.usecases.accountusecase.AccountUseCaseModule;

@Module(subcomponents = AccountPersonalDataModule_ContributeAccountEditProfileFragmentInjector.AccountEditProfileFragmentSubcomponent.class)
public abstract class AccountPersonalDataModule_ContributeAccountEditProfileFragmentInjector {
    /**
     * Private constructor: the class only carries module annotations and is never instantiated.
     */
    private AccountPersonalDataModule_ContributeAccountEditProfileFragmentInjector() {
    }

    @FragmentScope
    @Subcomponent(modules = {AccountUseCaseModule.class})
    public interface AccountEditProfileFragmentSubcomponent extends AndroidInjector<AccountEditProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountEditProfileFragment> {
        }
    }
}
