/*
 * Declares a Dagger module whose sole content is a subcomponent for injecting
 * P2PDealSentConfirmationActivity. Its bindings come from P2PDealSentConfirmationActivityModule,
 * and ActivityScope ties scoped objects to one subcomponent instance. A parent component that
 * installs this module can create the subcomponent through its Factory to inject the activity.
 */
package fr.ixvator.features.p2pdealsentconfirmation.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.p2pdealsentconfirmation.P2PDealSentConfirmationActivity;

@Module(
  subcomponents = P2PDealSentConfirmationModule_ContributeP2PDealSentConfirmationActivityInjector.P2PDealSentConfirmationActivitySubcomponent.class
)
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public abstract class P2PDealSentConfirmationModule_ContributeP2PDealSentConfirmationActivityInjector {
  // Private so the module is never instantiated; it holds no instance methods.
  private P2PDealSentConfirmationModule_ContributeP2PDealSentConfirmationActivityInjector() {
  }

  @Subcomponent(
    modules = P2PDealSentConfirmationActivityModule.class
  )
  @ActivityScope
  public interface P2PDealSentConfirmationActivitySubcomponent extends AndroidInjector<P2PDealSentConfirmationActivity> {
    /**
     * AndroidInjector.Factory creates the subcomponent from the activity instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<P2PDealSentConfirmationActivity> {
    }
  }
}
