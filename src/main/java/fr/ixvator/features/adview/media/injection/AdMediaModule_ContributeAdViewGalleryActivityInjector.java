/*
 * Declares, through this module's subcomponents entry, a subcomponent able to inject an
 * AdMediaActivity, plus the factory that builds an injector for a given activity.
 */
package fr.ixvator.features.adview.media.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.adview.media.activities.AdMediaActivity;

@Module(
    subcomponents = AdMediaModule_ContributeAdViewGalleryActivityInjector.AdMediaActivitySubcomponent.class
)
public abstract class AdMediaModule_ContributeAdViewGalleryActivityInjector {
  private AdMediaModule_ContributeAdViewGalleryActivityInjector() {
  }

  /**
   * Bindings marked ActivityScope inside this subcomponent yield one instance per subcomponent,
   * and so per injected activity.
   */
  @ActivityScope
  @Subcomponent
  public interface AdMediaActivitySubcomponent extends AndroidInjector<AdMediaActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdMediaActivity> {
    }
  }
}
