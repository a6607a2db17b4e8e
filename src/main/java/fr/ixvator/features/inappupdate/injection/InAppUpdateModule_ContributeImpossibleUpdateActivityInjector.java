/*
 * Declares the subcomponent that injects ImpossibleUpdateActivity with
 * ImpossibleUpdateActivityModule. This gives the module access to the activity instance, which its
 * IsOsDeprecationUpdateFlow binding reads.
 */
package fr.ixvator.features.inappupdate.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity;

@Module(subcomponents = InAppUpdateModule_ContributeImpossibleUpdateActivityInjector.ImpossibleUpdateActivitySubcomponent.class)
public abstract class InAppUpdateModule_ContributeImpossibleUpdateActivityInjector {
  /**
   * Never instantiated; the class exists only to carry the subcomponent declaration.
   */
  private InAppUpdateModule_ContributeImpossibleUpdateActivityInjector() {
  }

  @Subcomponent(
      modules = ImpossibleUpdateActivityModule.class
  )
  public interface ImpossibleUpdateActivitySubcomponent extends AndroidInjector<ImpossibleUpdateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImpossibleUpdateActivity> {
    }
  }
}
