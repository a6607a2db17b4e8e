/*
 * Defines a fragment-scoped child graph for the personal-data fragment that pulls in the account
 * creation, account, authorizer and password-verification modules.
 */
package fr.ixvator.features.dallatra.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.dallatra.fragments.DallaTraPersonalDataFragment;
import fr.ixvator.libraries.verifypassword.injection.VerifyPasswordModule;
import fr.ixvator.usecases.accountcreation.injection.AccountCreationUseCaseModule;
import fr.ixvator.usecases.accountusecase.AccountUseCaseModule;
import fr.ixvator.usecases.authorizer.injection.AuthorizerUseCaseModule;

/**
 * Declares the subcomponent that dagger-android uses to inject
 * DallaTraPersonalDataFragment, so a module that includes this one makes the fragment
 * injectable.
 */
@Module(subcomponents = DallaTraModule_ContributeDallaTraPersonalDataInjector.DallaTraPersonalDataFragmentSubcomponent.class)
public abstract class DallaTraModule_ContributeDallaTraPersonalDataInjector {
    /**
     * The private constructor keeps the class from being instantiated, because only its
     * annotations are read.
     */
    private DallaTraModule_ContributeDallaTraPersonalDataInjector() {
    }

    @Subcomponent(modules = {
            AccountCreationUseCaseModule.class,
            AccountUseCaseModule.class,
            AuthorizerUseCaseModule.class,
            VerifyPasswordModule.class
    })
    @FragmentScope
    public interface DallaTraPersonalDataFragmentSubcomponent extends AndroidInjector<DallaTraPersonalDataFragment> {
        // dagger-android calls this factory with the fragment instance to build the subcomponent
        // that then fills the fragment's fields.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DallaTraPersonalDataFragment> {
        }
    }
}
