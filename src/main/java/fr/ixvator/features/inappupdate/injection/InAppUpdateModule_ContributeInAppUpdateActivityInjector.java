/*
 * Declares the subcomponent that injects InAppUpdateActivity. It lists no modules, so only
 * bindings from the parent graph reach that activity.
 */
package fr.ixvator.features.inappupdate.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.inappupdate.ui.InAppUpdateActivity;

@Module(subcomponents = InAppUpdateModule_ContributeInAppUpdateActivityInjector.InAppUpdateActivitySubcomponent.class)
public abstract class InAppUpdateModule_ContributeInAppUpdateActivityInjector {
  private InAppUpdateModule_ContributeInAppUpdateActivityInjector() {
  }

  @Subcomponent
  public interface InAppUpdateActivitySubcomponent extends AndroidInjector<InAppUpdateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InAppUpdateActivity> {
    }
  }
}
