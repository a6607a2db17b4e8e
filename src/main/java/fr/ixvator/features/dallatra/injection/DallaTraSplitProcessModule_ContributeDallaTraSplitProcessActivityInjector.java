/*
 * Gives DallaTraSplitProcessActivity an activity-scoped child graph that draws on the account
 * creation and authorizer modules, and is added to the injection map when a parent includes this
 * module.
 */
package fr.ixvator.features.dallatra.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.dallatra.DallaTraSplitProcessActivity;
import fr.ixvator.usecases.accountcreation.injection.AccountCreationUseCaseModule;
import fr.ixvator.usecases.authorizer.injection.AuthorizerUseCaseModule;

/**
 * Declares the subcomponent through which DallaTraSplitProcessActivity gets its members
 * injected via dagger-android.
 */
@Module(subcomponents = DallaTraSplitProcessModule_ContributeDallaTraSplitProcessActivityInjector.DallaTraSplitProcessActivitySubcomponent.class)
public abstract class DallaTraSplitProcessModule_ContributeDallaTraSplitProcessActivityInjector {
    /**
     * The private constructor keeps the class from being instantiated, because only its
     * annotations are read.
     */
    private DallaTraSplitProcessModule_ContributeDallaTraSplitProcessActivityInjector() {
    }

    @Subcomponent(modules = {
            AccountCreationUseCaseModule.class,
            AuthorizerUseCaseModule.class
    })
    @ActivityScope
    public interface DallaTraSplitProcessActivitySubcomponent extends AndroidInjector<DallaTraSplitProcessActivity> {
        // dagger-android hands the activity to this factory to create the subcomponent that
        // injects it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DallaTraSplitProcessActivity> {
        }
    }
}
