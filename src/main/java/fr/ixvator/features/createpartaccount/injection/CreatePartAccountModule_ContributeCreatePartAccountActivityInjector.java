/*
 * Declares a Dagger module that registers an activity-scoped subcomponent for injecting
 * CreatePartAccountActivity through dagger.android. The subcomponent includes
 * AccountUseCaseModule, so that module's bindings are available to the activity. Its Factory lets
 * the dagger.android injector create one subcomponent per activity instance.
 */
package fr.ixvator.features.createpartaccount.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.createpartaccount.ui.activities.CreatePartAccountActivity;
import fr.ixvator.usecases.accountusecase.AccountUseCaseModule;

@Module(subcomponents = {CreatePartAccountModule_ContributeCreatePartAccountActivityInjector.CreatePartAccountActivitySubcomponent.class})
public abstract class CreatePartAccountModule_ContributeCreatePartAccountActivityInjector {

    // Private because the module is only read for its annotations and is never instantiated.
    private CreatePartAccountModule_ContributeCreatePartAccountActivityInjector() {
    }

    @Subcomponent(modules = {AccountUseCaseModule.class})
    @ActivityScope
    public interface CreatePartAccountActivitySubcomponent extends AndroidInjector<CreatePartAccountActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreatePartAccountActivity> {
        }
    }
}
