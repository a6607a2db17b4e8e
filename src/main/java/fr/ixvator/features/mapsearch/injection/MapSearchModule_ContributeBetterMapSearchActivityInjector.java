/*
 * Dagger module that declares a subcomponent whose only purpose is to inject
 * BetterMapSearchActivity instances. The nested Factory creates one subcomponent per activity, and
 * bindings marked ActivityScope are shared within that subcomponent.
 */
package fr.ixvator.features.mapsearch.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.mapsearch.ui.BetterMapSearchActivity;

@Module(
    subcomponents = MapSearchModule_ContributeBetterMapSearchActivityInjector.BetterMapSearchActivitySubcomponent.class
)
public abstract class MapSearchModule_ContributeBetterMapSearchActivityInjector {
  /**
   * Private, because Dagger reads the module only through its annotations and never creates an
   * instance of it.
   */
  private MapSearchModule_ContributeBetterMapSearchActivityInjector() {
  }

  @Subcomponent
  @ActivityScope
  public interface BetterMapSearchActivitySubcomponent extends AndroidInjector<BetterMapSearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BetterMapSearchActivity> {
    }
  }
}
